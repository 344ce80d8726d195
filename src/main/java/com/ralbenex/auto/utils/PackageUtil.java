package com.ralbenex.auto.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageUtil {

    /**
     * The package's info with its signatures; null when it is not installed.
     */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The first signing certificate as hex characters.
     */
    public static String getSignature(PackageInfo packageInfo) {
        return packageInfo.signatures[0].toCharsString();
    }
}
