package com.belnolor.shopymbuy.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON 数组解析
 */
public class JsonArrayUtils {

    /**
     * Parses a JSON array such as [{"attrID":"1","qty":2}] into a list of clazz.
     */
    public static <T> List<T> getJsonArray(String json, Class<T> clazz) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        for (JsonElement element : gson.fromJson(json, JsonArray.class)) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
