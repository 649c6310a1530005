package com.belnorex.base.common;

import android.app.Application;

/**
 * The app's Application: keeps the one instance for code that has no context of its own.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
