// Stand-in for com.losg.library SpStaticUtil (unserved library): static access to one SharedPreferences file, set up by init(Context).
package com.losg.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpStaticUtil {

    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getApplicationContext().getSharedPreferences("losg_sp_static", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sPreferences.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defaultValue) {
        return sPreferences.getString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        sPreferences.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sPreferences.getBoolean(key, defaultValue);
    }
}
