/*
 * Reads and writes boolean and string settings in the private SharedPreferences file
 * app_properties, reached through BaseApplication's instance. The singleton holds no state of its
 * own; each call fetches the preferences again.
 */
package com.belnorex.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnorex.base.common.BaseApplication;

/**
 * The app's stored settings, one SharedPreferences file.
 */
public class PropertiesUtil {

    private static final PropertiesUtil INSTANCE = new PropertiesUtil();

    public static PropertiesUtil getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences preferences() {
        return BaseApplication.getInstance().getSharedPreferences("app_properties", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        preferences().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void setString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
