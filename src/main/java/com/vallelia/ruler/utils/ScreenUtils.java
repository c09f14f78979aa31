/*
 * Puts an activity's window into sticky immersive full screen, with status and navigation bars
 * hidden and content laid out beneath them.
 */
package com.vallelia.ruler.utils;

import android.app.Activity;
import android.view.View;

public class ScreenUtils {

    /**
     * 全屏：隐藏状态栏和导航栏（沉浸式）
     */
    public static void hide(Activity activity) {
        // Setting the flags replaces every system UI flag set earlier. With IMMERSIVE_STICKY, an
        // edge swipe shows the bars only briefly.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
