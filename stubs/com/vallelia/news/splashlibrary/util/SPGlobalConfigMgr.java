package com.vallelia.news.splashlibrary.util;

import android.content.Context;

/**
 * Stand-in for the maker's splash settings (not served by any registry): the seconds in the
 * background after which the splash shows again, a stored setting.
 */
public class SPGlobalConfigMgr {
    public static int getDelayedTime(Context context) {
        return context.getSharedPreferences("sp_global_config", Context.MODE_PRIVATE).getInt("delayed_time", 5);
    }
}
