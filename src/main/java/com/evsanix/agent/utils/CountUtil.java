/*
 * Counts named events in the private "count" preferences file. add bumps one key, getParams turns
 * every stored key into one JSON object, and clear empties the file, so counts build up across
 * runs until clear is called.
 */
package com.evsanix.agent.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Map;

/**
 * Click counters, kept until SendCountRequest has delivered them.
 */
public class CountUtil {
    private static final String FILE = "count";

    public static void add(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        // A key not yet stored reads as 0, so its first add stores 1; commit writes to disk before
        // returning.
        sp.edit().putInt(key, sp.getInt(key, 0) + 1).commit();
    }

    /** The counters as a JSON object, e.g. {"cac":3,"sswc":1}. */
    public static String getParams(Context context) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, ?> entry : context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getAll().entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static void clear(Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
