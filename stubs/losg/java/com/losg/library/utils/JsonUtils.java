// Stand-in for com.losg.library JsonUtils (unserved library): JSON (de)serialisation through Gson.
package com.losg.library.utils;

import com.google.gson.Gson;

public class JsonUtils {

    private static final Gson GSON = new Gson();

    /** A null json gives null. */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
