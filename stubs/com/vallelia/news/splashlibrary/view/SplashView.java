package com.vallelia.news.splashlibrary.view;

import android.os.Handler;
import android.os.Looper;

import com.vallelia.news.splashlibrary.callback.SplashCallBack;

/**
 * Stand-in for the maker's splash ad view (ads, not served by any registry). There is no ad
 * network here, so show() reports onFailed(), as an ad SDK does when no ad loads.
 */
public class SplashView {
    private final SplashCallBack callBack;

    SplashView(SplashCallBack callBack) {
        this.callBack = callBack;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(callBack::onFailed);
    }
}
