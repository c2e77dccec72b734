/*
 * Thin wrappers over the app's default SharedPreferences, reached through the application context
 * so callers need no Context of their own.
 */
package com.galbevex.xtsj.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galbevex.xtsj.base.App;

/**
 * App 的 SharedPreferences（与 ApiClient 的设置同一份）
 */
public class SharedPrefs {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getAppContext());
    }

    public static int getInt(String key) {
        // Missing keys read as 0 here, false in getBoolean and null in getString.
        return prefs().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after already sees the new value.
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
