package com.melsalio.android.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Key of the "first launch" flag in "guide.shared". It carries the app's version code, so the
 * guide shows once per installed version.
 */
public class PreferenceKeyHelper {

    public String getKey(Context context) {
        // Stays 0 if the package is not found, giving "isFirst_0".
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.logException(e);
        }
        // E.g. version code 12 gives "isFirst_12".
        return "isFirst_" + versionCode;
    }
}
