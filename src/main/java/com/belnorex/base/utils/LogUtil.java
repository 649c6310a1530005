/*
 * Writes messages to the Android log at error level under the tag toen.
 */
package com.belnorex.base.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "toen";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
