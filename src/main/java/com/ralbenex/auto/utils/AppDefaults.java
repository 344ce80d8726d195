/*
 * Run at startup to seed the default SharedPreferences: each switch key, read from string
 * resources, gets its default only when absent, so a user's choice survives later starts.
 */
package com.ralbenex.auto.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;

import com.ralbenex.auto.AutoApplication;
import com.ralbenex.volume.free.R;

/**
 * Stores the settings' defaults, show toast on and background music off, where none is set yet.
 */
public final class AppDefaults {
    public static void init() {
        Context context = AutoApplication.getApp();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String showToast = context.getString(R.string.key_show_toast);
        String backgroundMusic = context.getString(R.string.key_background_music);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains(showToast)) {
            editor.putBoolean(showToast, true);
        }
        if (!prefs.contains(backgroundMusic)) {
            editor.putBoolean(backgroundMusic, false);
        }
        // apply writes in the background; when both keys exist the editor has nothing to write.
        editor.apply();
    }
}
