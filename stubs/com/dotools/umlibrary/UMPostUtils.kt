package com.dotools.umlibrary

import android.content.Context
import android.util.Log

/**
 * Stand-in for the maker's analytics library (not served by any registry): every call is logged
 * with its arguments; nothing is sent.
 */
object UMPostUtils {
    private const val TAG = "UMPostUtils"

    fun preInit(context: Context, key: String?, channel: String?) {
        Log.i(TAG, "preInit key=$key channel=$channel")
    }

    fun init(context: Context) {
        Log.i(TAG, "init ${context.packageName}")
    }

    fun submitPolicyGrant(context: Context, granted: Boolean) {
        Log.i(TAG, "submitPolicyGrant $granted")
    }

    fun onEvent(context: Context, event: String) {
        Log.i(TAG, "onEvent $event")
    }

    fun onEventMap(context: Context, event: String, map: Map<String, String>) {
        Log.i(TAG, "onEventMap $event $map")
    }

    fun onActivityResume(context: Context) {
        Log.i(TAG, "onActivityResume ${context.javaClass.simpleName}")
    }

    fun onActivityPause(context: Context) {
        Log.i(TAG, "onActivityPause ${context.javaClass.simpleName}")
    }
}
