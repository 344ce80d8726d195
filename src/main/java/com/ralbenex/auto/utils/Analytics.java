package com.ralbenex.auto.utils;

import android.util.Log;

/**
 * Screens and events go to the log: there is no analytics service here.
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    public static void logScreen(String screen) {
        Log.i(TAG, "screen: " + screen);
    }

    public static void logEvent(String event) {
        Log.i(TAG, "event: " + event);
    }
}
