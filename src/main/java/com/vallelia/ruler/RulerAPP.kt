/*
 * Sets up the application. Analytics is pre-initialised with the channel key, and third-party SDKs
 * are initialised only once the user has accepted the agreement. The process-wide lifecycle feeds
 * the splash observer its start and stop events. Activity callbacks keep the observer's
 * nowShowActivityName pointing at the most recently created or resumed activity.
 */
package com.vallelia.ruler

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import com.dotools.umlibrary.UMPostUtils
import com.dotools.utils.ChannelMgr
import com.vallelia.ruler.utils.GlobalConfig
import com.vallelia.ruler.utils.Utils

class RulerAPP : Application() {
    /**
     * Lazy, so it is built on first use in initSplashProcessLife, holding this application for the
     * config read and the splash launch.
     */
    private val lifecycleObserver: ProcessLifecycleObserver by lazy {
        ProcessLifecycleObserver(this).apply {
            limitName = arrayOf("SplashActivity")
        }
    }

    override fun onCreate() {
        super.onCreate()
        val umengKey = ChannelMgr.getUmengKey(this)
        val umengChannel = ChannelMgr.getUmengChannel(this)
        // Runs on every launch, whether or not the agreement was accepted.
        UMPostUtils.preInit(this, umengKey, umengChannel)

        if (GlobalConfig.getFirstStartAgreement(this)) {
            //同意协议了，初始化各种sdk
            Utils.initThirdSdk(this)
        }

        initSplashProcessLife()
    }

    /**
     * 初始化闪屏生命周期
     */
    private fun initSplashProcessLife() = ProcessLifecycleOwner.get().run {
        lifecycle.addObserver(lifecycleObserver)
        // Resolves to the Application's method, because ProcessLifecycleOwner has no such member.
        registerActivityLifecycleCallbacks(object :
            ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Log.e("onActivityCreated", activity.localClassName)
                // localClassName is relative to the app package, for example
                // "activity.SplashActivity".
                lifecycleObserver.nowShowActivityName = activity.localClassName
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                Log.e("onActivityResumed", activity.localClassName)
                // Updating on resume keeps the name right when the user goes back to an earlier
                // activity.
                lifecycleObserver.nowShowActivityName = activity.localClassName
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }
}
