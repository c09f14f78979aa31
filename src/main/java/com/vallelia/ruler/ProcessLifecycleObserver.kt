/*
 * Shows the splash screen again when the app comes back to the foreground after staying in the
 * background longer than a configured number of seconds. onStop records when the process left the
 * foreground. Every onStart except the first calls check, which reads the delay and compares the
 * elapsed seconds. The activity name set from outside is cut to its last dot-separated part and
 * matched against limitName. Only a name that does not match launches SplashActivity.
 */
package com.vallelia.ruler

import android.content.Intent
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallelia.news.splashlibrary.util.SPGlobalConfigMgr
import com.vallelia.ruler.activity.SplashActivity

class ProcessLifecycleObserver(val application: RulerAPP) : DefaultLifecycleObserver {
    //最后的时间
    private var lastTime: Long = 0
    var nowShowActivityName: String? = null
    /**
     * Stays true until the first onStart, so the process's first start never triggers the splash.
     */
    private var isOnCreate = true
    /**
     * 无需启动闪屏的activity
     */
    var limitName: Array<String> = arrayOf("SplashActivity")

    /**
     * 延迟显示时间
     */
    private var limitTime = 1


    override fun onCreate(owner: LifecycleOwner) {
        Log.e("AppObserver", "onCreate")
    }

    override fun onStart(owner: LifecycleOwner) {
        if (isOnCreate) {
            isOnCreate = false
        } else {
            check()
        }
        Log.e("AppObserver", "onStart")
    }

    override fun onResume(owner: LifecycleOwner) {
        Log.e("AppObserver", "onResume")
    }

    override fun onPause(owner: LifecycleOwner) {
        Log.e("AppObserver", "onPause")
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.e("AppObserver", "onStop")
        // check measures time in the background from this moment.
        lastTime = System.currentTimeMillis()
    }

    private fun check() {
        try {
            //获取延迟显示时间
            limitTime = SPGlobalConfigMgr.getDelayedTime(application)
            //在后台停留的秒数超过延迟时间才显示闪屏
            if ((System.currentTimeMillis() - lastTime) / 1000 > limitTime && limitTime > 0) {
                if (!nowShowActivityName.isNullOrEmpty()) {
                    val nowShowArray = nowShowActivityName?.split(".")
                    var nowShowName: String? = null
                    if (!nowShowArray.isNullOrEmpty()) {
                        // Takes the last segment, so "activity.SplashActivity" becomes
                        // "SplashActivity" for the limitName comparison.
                        nowShowName = if (nowShowArray.size > 1) {
                            nowShowArray[nowShowArray.size - 1]
                        } else {
                            nowShowArray[0]
                        }
                    }
                    if (null != nowShowName) {
                        //判断activity是否需要启动闪屏
                        var isLimited = false
                        for (s in limitName) {
                            if (nowShowName == s) {
                                isLimited = true
                                break
                            }
                        }
                        if (!isLimited) {
                            val openActivity = Intent(application, SplashActivity::class.java)
                            openActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // check runs only after isOnCreate was cleared, so this extra is
                            // always false here.
                            openActivity.putExtra("isIcon", isOnCreate)
                            application.startActivity(openActivity)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, for example from reading the config, is printed and no splash is
            // shown.
            e.printStackTrace()
        }
    }
}
