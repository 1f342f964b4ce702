/*
 * Turns JSON text into objects with one shared Gson instance. fromJsonArray parses the text as an
 * array and converts each element to clazz on its own, so a top-level value that is not an array
 * throws instead of giving an empty list.
 */
package com.evsanix.agent.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson wrappers. Blank text gives null (bean) or an empty list.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T json2Bean(String json, Class<T> clazz) {
        if (Util.isBlankString(json)) return null;
        return GSON.fromJson(json, clazz);
    }

    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (Util.isBlankString(json)) return list;
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }
}
