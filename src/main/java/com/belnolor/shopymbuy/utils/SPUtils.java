/*
 * Stores strings, and objects serialised with Gson, in the private share_data preferences file.
 * Every accessor opens that file through getSp. Writes go through apply, so they return before the
 * data reaches disk.
 */
package com.belnolor.shopymbuy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * SharedPreferences 存取, objects are stored as JSON
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * @return "" when nothing is stored under the key
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    /**
     * A null object is stored as Gson's JSON text for null, not as a missing key.
     */
    public static void putObject(Context context, String key, Object object) {
        putString(context, key, new Gson().toJson(object));
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
