package com.dtbus.ggs

import android.content.Context

/**
 * Stand-in for the maker's switch server client (not served by any registry). There is no switch
 * server here: initSwitchState reports a failure; a switch's state is the one stored on the
 * device, off when never stored.
 */
class KGSManager(context: Context, packageName: String, channel: String?, versionCode: Int) {

    interface Listener {
        fun onSucess()
        fun onFailure()
        fun onResult()
    }

    fun initSwitchState(listener: Listener) {
        listener.onFailure()
        listener.onResult()
    }

    companion object {
        const val PREFS_FILE = "kgs_switch_state"

        fun getGJX(): String = "gjx"

        fun getKGStatus(key: String, context: Context): Boolean =
            context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getBoolean(key, false)
    }
}
