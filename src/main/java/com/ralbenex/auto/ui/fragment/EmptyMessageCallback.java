/*
 * Message callback for BaseFragment's SafeHandler that ignores every message. It keeps a fragment
 * reference but never reads it.
 */
package com.ralbenex.auto.ui.fragment;

import android.os.Message;

import com.ralbenex.auto.utils.ActivityCallbacks;

final class EmptyMessageCallback implements ActivityCallbacks {
    final BaseFragment fragment;

    EmptyMessageCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {

    }
}
