/*
 * Click filter keyed on the view itself, measured with uptimeMillis, so clock changes and deep
 * sleep don't affect it.
 */
package com.belnorex.base.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Drops a second click on the same view within 500 ms.
 */
public class AntiShakeUtils {

    private static final long INTERVAL = 500;
    /**
     * Weak keys let a view be collected once its screen is gone.
     */
    private static final Map<View, Long> LAST_CLICKS = new WeakHashMap<>();

    public static boolean isInvalidClick(View view) {
        long now = SystemClock.uptimeMillis();
        // The click is recorded even when it is rejected, so taps every 300 ms keep being dropped
        // after the first: 0 passes, 300 and 600 are dropped.
        Long last = LAST_CLICKS.put(view, now);
        return last != null && now - last < INTERVAL;
    }
}
