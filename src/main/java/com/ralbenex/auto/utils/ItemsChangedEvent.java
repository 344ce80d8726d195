package com.ralbenex.auto.utils;

import android.content.Intent;

/**
 * Posted after a profile is saved; announces it as a local broadcast of its own.
 */
public final class ItemsChangedEvent implements Runnable {
    public static final String ACTION = "com.ralbenex.volume.free.items_changed";

    @Override
    public void run() {
        Broadcasts.send(new Intent(ACTION));
    }
}
