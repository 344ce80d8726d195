/*
 * Thin wrappers over Settings.System using the application's content resolver; a missing key reads
 * as true because the default is 1.
 */
package com.ralbenex.auto.core;

import android.provider.Settings;

import com.ralbenex.auto.AutoApplication;

public final class SystemSettings {
    public static boolean getSystemBoolean(String key) {
        return Settings.System.getInt(AutoApplication.getApp().getContentResolver(), key, 1) > 0;
    }

    public static boolean putSystemInt(String key, int value) {
        Settings.System.putInt(AutoApplication.getApp().getContentResolver(), key, value);
        return true;
    }
}
