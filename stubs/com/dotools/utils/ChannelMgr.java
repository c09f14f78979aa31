package com.dotools.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the maker's channel helper (not served by any registry): the analytics key and
 * channel from the application's manifest meta-data.
 */
public class ChannelMgr {
    public static String getUmengKey(Context context) {
        return metaData(context, "UMENG_APPKEY");
    }

    public static String getUmengChannel(Context context) {
        return metaData(context, "UMENG_CHANNEL");
    }

    private static String metaData(Context context, String name) {
        try {
            Bundle data = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data == null ? null : data.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
