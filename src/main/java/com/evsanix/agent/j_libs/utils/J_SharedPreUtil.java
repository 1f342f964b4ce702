/*
 * Reads and writes string values in the app's default shared preferences, reached through the
 * context held by J_SDK.
 */
package com.evsanix.agent.j_libs.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evsanix.agent.j_libs.J_SDK;

public class J_SharedPreUtil {
    public static void setDefaultSharedDataString(String key, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(J_SDK.getContext());
        SharedPreferences.Editor e = sp.edit();
        e.putString(key, value);
        // commit writes synchronously and blocks until the value is stored.
        e.commit();
    }

    public static String getDefaultSharedDataString(String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(J_SDK
                .getContext());
        // A missing key yields an empty string.
        return sp.getString(key, "");
    }
}
