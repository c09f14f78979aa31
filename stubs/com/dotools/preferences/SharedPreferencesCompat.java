package com.dotools.preferences;

import android.content.SharedPreferences;

/** Stand-in for the maker's preferences helper (not served by any registry). */
public class SharedPreferencesCompat {
    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
