package com.vallelia.news.splashlibrary.callback;

/** Stand-in for the maker's splash ad library (not served by any registry): its report. */
public interface SplashCallBack {
    void onSuccess();

    void onFailed();

    void onSkip();

    void onClick();
}
