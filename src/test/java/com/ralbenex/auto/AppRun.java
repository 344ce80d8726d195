package com.ralbenex.auto;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralbenex.auto.core.BackgroundExecutor;
import com.ralbenex.auto.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Lets the app run as it joins itself: its background threads work while the main looper's clock moves on.
 */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Moves the main looper's clock on by millis in 250 ms steps; at each step the main looper runs what is due
     * and the background pool finishes what it was given, so the results it posts run too.
     */
    public static void settle(long millis) {
        for (long done = 0; ; done += 250) {
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            main.idle();
            ThreadPoolExecutor pool = (ThreadPoolExecutor) BackgroundExecutor.executor;
            for (int i = 0; i < 2000 && pool.getCompletedTaskCount() < pool.getTaskCount(); i++) {
                sleep(5);
            }
            main.idle();
            if (done >= millis) {
                return;
            }
            main.idleFor(Duration.ofMillis(250));
        }
    }

    /** Waits for AppInitThread, as the splash does. */
    public static void awaitInit() {
        for (int i = 0; i < 2000 && !AutoApplication.isInitialized(); i++) {
            sleep(5);
        }
        settle(0);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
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
