package com.vallelia.news.splashlibrary.view;

import android.app.Activity;
import android.view.ViewGroup;

import com.vallelia.news.splashlibrary.callback.SplashCallBack;

/** Stand-in for the maker's splash ad library (not served by any registry): builds a SplashView. */
public class SplashViewBuilder {
    private SplashCallBack callBack;

    public SplashViewBuilder(Activity activity) {
    }

    public SplashViewBuilder setViewGroup(ViewGroup viewGroup) {
        return this;
    }

    public SplashViewBuilder setTxNativePosID(String id) {
        return this;
    }

    public SplashViewBuilder setTtAppId(String id) {
        return this;
    }

    public SplashViewBuilder setTtNativePosID(String id) {
        return this;
    }

    public SplashViewBuilder setIsFullShow(boolean fullShow) {
        return this;
    }

    public SplashViewBuilder setCallBack(SplashCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public SplashView creat() {
        return new SplashView(callBack);
    }
}
