/*
 * Small text checks: emptiness, where null counts as empty, and a mobile number pattern.
 */
package com.belnorex.base.utils;

import android.text.TextUtils;

public class TextUtil {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobileNO(String phone) {
        // matches needs the whole string to fit, so spaces or a country prefix fail.
        return phone != null && phone.matches("1\\d{10}");
    }
}
