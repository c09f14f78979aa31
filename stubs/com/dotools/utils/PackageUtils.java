package com.dotools.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for the maker's package helper (not served by any registry). */
public class PackageUtils {
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
