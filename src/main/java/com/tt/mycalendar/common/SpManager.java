/*
 * Wraps one private preferences file with typed getters and putters, held in a single instance.
 */
package com.tt.mycalendar.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.tt.mycalendar.MyApplication;

/**
 * Reads and writes the app's SharedPreferences.
 */
public class SpManager {

    private static final SpManager instance = new SpManager();

    public static SpManager getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        // Looked up on each call through MyApplication, so Application.onCreate must have run
        // first.
        return MyApplication.getInstance().getSharedPreferences("mycalendar", Context.MODE_PRIVATE);
    }

    public boolean get(String key, boolean defValue) {
        // Returns defValue when the key is absent.
        return preferences().getBoolean(key, defValue);
    }

    public int get(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public String get(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void put(String key, boolean value) {
        // apply writes to disk in the background; a read right after still sees the new value in
        // memory.
        preferences().edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
