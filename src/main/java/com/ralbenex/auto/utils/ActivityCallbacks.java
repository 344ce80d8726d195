package com.ralbenex.auto.utils;

import android.os.Message;

/**
 * Receives the messages of a SafeHandler.
 */
public interface ActivityCallbacks {
    void handleMessage(Message msg);
}
