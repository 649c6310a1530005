/*
 * Reads a string from the meta-data of this app's own manifest entry through the PackageManager.
 */
package com.belnorex.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class SystemUtil {

    /** The release channel from the manifest's meta-data CHANNEL; "" when there is none. */
    public static String getAppMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString yields null for a missing key or a non-string value, so a
            // number-valued CHANNEL also ends in the empty result.
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }
}
