package com.ralbenex.auto;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralbenex.auto.ui.activity.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Lets the app run as it joins itself: its background threads work while the main looper's clock moves on.
 */
public final class AppRun {

    private AppRun() {
    }

    /** Moves the main looper's clock on by millis, in steps, giving the background threads time between them. */
    public static void settle(long millis) {
        for (long done = 0; done < millis; done += 250) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for AppInitThread, as the splash does. */
    public static void awaitInit() {
        for (int i = 0; i < 200 && !AutoApplication.isInitialized(); i++) {
            settle(50);
        }
    }

    /** Opens MainActivity as the splash hands over to it, and lets its pages load. */
    public static MainActivity openMain() {
        awaitInit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(AutoApplication.getApp(), MainActivity.class)).setup().get();
        settle(3000);
        return activity;
    }
}
