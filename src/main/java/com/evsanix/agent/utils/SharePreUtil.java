/*
 * Wraps one SharedPreferences, chosen by the constructor as the default file, a named private file
 * or one passed in. A single editor is created at construction and reused for all writes. Each
 * write, remove or clear commits at once. The int overloads resolve a string resource id to the
 * key through the Context and then delegate to the String-key version, so both forms reach the
 * same entry.
 */
package com.evsanix.agent.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePreUtil{
    private SharedPreferences preferences = null;
    /**
     * Shared by every write method, and each of them commits right after its edit.
     */
    private SharedPreferences.Editor editor = null;
    private Context context;

    public SharePreUtil(Context context, SharedPreferences preferences){
        this.context = context;
        this.preferences = preferences;
        editor = preferences.edit();
    }

    public SharePreUtil(Context context) {
        this(context, PreferenceManager.getDefaultSharedPreferences(context));
    }

    public SharePreUtil(Context context, String name) {
        // MODE_PRIVATE keeps the named file readable only by this app.
        this(context, context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public void setValue(String key, boolean value){
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread, and its success flag is ignored.
        editor.commit();
    }

    public void setValue(int id, boolean value){
        // The key is the text of string resource id, so setValue(id, v) and
        // setValue(context.getString(id), v) write the same entry.
        setValue(context.getString(id), value);
    }

    public void setValue(String key, float value){
        editor.putFloat(key, value);
        editor.commit();
    }

    public void setValue(int id, float value){
        setValue(context.getString(id), value);
    }

    public void setValue(String key, int value){
        editor.putInt(key, value);
        editor.commit();
    }

    public void setValue(int id, int value){
        setValue(context.getString(id), value);
    }

    public void setValue(String key, long value){
        editor.putLong(key, value);
        editor.commit();
    }

    public void setValue(int id, long value){
        setValue(context.getString(id), value);
    }

    public void setValue(String key, String value){
        editor.putString(key, value);
        editor.commit();
    }

    public void setValue(int id, String value){
        setValue(context.getString(id), value);
    }

    public boolean getValue(String key, boolean defaultValue){
        // defaultValue is returned only when the key is absent. A key stored under another type
        // throws ClassCastException.
        return preferences.getBoolean(key, defaultValue);
    }

    public boolean getValue(int id, boolean defaultValue){
        return getValue(context.getString(id), defaultValue);
    }


    public float getValue(String key, float defaultValue){
        return preferences.getFloat(key, defaultValue);
    }

    public float getValue(int id, float defaultValue){
        return getValue(context.getString(id), defaultValue);
    }

    public int getValue(String key, int defaultValue){
        return preferences.getInt(key, defaultValue);
    }

    public int getValue(int id, int defaultValue){
        return getValue(context.getString(id), defaultValue);
    }

    public long getValue(String key, long defaultValue){
        return preferences.getLong(key, defaultValue);
    }

    public long getValue(int id, long defaultValue){
        return getValue(context.getString(id), defaultValue);
    }

    public String getValue(String key, String defaultValue){
        return preferences.getString(key, defaultValue);
    }

    public String getValue(int id, String defaultValue){
        return getValue(context.getString(id), defaultValue);
    }

    public void remove(String key){
        editor.remove(key);
        editor.commit();
    }

    public void clear(){
        // Removes every key in this preference file, not only keys written through this wrapper.
        editor.clear();
        editor.commit();
    }


}
