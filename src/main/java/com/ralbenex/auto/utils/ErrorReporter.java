package com.ralbenex.auto.utils;

import android.os.Bundle;
import android.util.Log;

/**
 * Error reports go to the log: there is no reporting service here.
 */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(String message, Bundle params) {
        Log.e("ErrorReporter", message + " " + params);
    }
}
