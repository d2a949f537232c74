/*
 * Reports this app's installed versionName from the package manager, and the fixed version of the
 * server interface.
 */
package com.telmefen.swrj.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    /**
     * The version of the server interface this app speaks.
     */
    private static final String APP_VERSION = "v3";

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returned when the package manager cannot find this app's own package.
            return "";
        }
    }

    public static String getAppVersion() {
        return APP_VERSION;
    }
}
