/*
 * Stores launch flags in one private SharedPreferences file, with each getter paired to a setter
 * on the same key. The splash screen reads the agreement pair to decide whether to show its
 * consent dialog.
 */
package com.vallelia.ruler.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dotools.preferences.SharedPreferencesCompat;

public class GlobalConfig {
    private static final String PREFS_FILE = "first_start_ruler_config";

    //获取是否是首次启动
    public static boolean getFirstStart(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // Returns false until setFirstStart writes the key.
        return sp.getBoolean("first_start_ruler", false);
    }

    //设置是否首次启动
    public static void setFirstStart(Context context, Boolean firstStart) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // Every setter writes through SharedPreferencesCompat.apply. Its Boolean argument is
        // unboxed for putBoolean, so passing null throws NullPointerException.
        SharedPreferencesCompat.apply(sp.edit().putBoolean("first_start_ruler", firstStart));
    }

    public static boolean getIsFirstPraise(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        return sp.getBoolean("IsFirstPraise", false);
    }

    //设置是否首次好评
    public static void setIsFirstPraise(Context context, Boolean IsFirstPraise) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferencesCompat.apply(sp.edit().putBoolean("IsFirstPraise", IsFirstPraise));
    }

    //获取是否已经好评
    public static boolean getIsPraise(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // Unlike the other flags, this one defaults to true when never written.
        return sp.getBoolean("IsPraise", true);
    }

    //设置是否已经好评
    public static void setIsPraise(Context context, Boolean Ispraise) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferencesCompat.apply(sp.edit().putBoolean("IsPraise", Ispraise));
    }

    //获取是否是首次启动同意个人隐私协议
    public static boolean getFirstStartAgreement(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // Returns false until written, so a fresh install and a stored decline read the same.
        return sp.getBoolean("first_start_agreement", false);
    }

    //设置首次启动同意个人隐私协议
    public static void setFirstStartAgreement(Context context, Boolean firstStartAgreement) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferencesCompat.apply(sp.edit().putBoolean("first_start_agreement", firstStartAgreement));
    }
}
