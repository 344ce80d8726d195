package com.ralbenex.auto.utils;

import android.widget.Toast;

import com.ralbenex.auto.AutoApplication;

public final class ToastUtils {

    /**
     * Callable from any thread: the toast is shown on the main thread.
     */
    public static void show(String text) {
        AutoApplication.postToMainThread(new ToastTask(text));
    }

    private static final class ToastTask implements Runnable {
        private final String text;

        ToastTask(String text) {
            this.text = text;
        }

        @Override
        public void run() {
            Toast.makeText(AutoApplication.getApp(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
