package com.ralbenex.auto.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its callbacks weakly, so a pending message does not keep an
 * activity or service alive. Messages arriving after the callbacks are gone are dropped.
 */
public class SafeHandler extends Handler {
    private final WeakReference<ActivityCallbacks> callbacks;

    public SafeHandler(ActivityCallbacks callbacks) {
        super(Looper.getMainLooper());
        this.callbacks = new WeakReference<ActivityCallbacks>(callbacks);
    }

    @Override
    public void handleMessage(Message msg) {
        ActivityCallbacks target = callbacks.get();
        if (target != null) {
            target.handleMessage(msg);
        }
    }
}
