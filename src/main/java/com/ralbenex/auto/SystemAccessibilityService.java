/*
 * Watches window state changes through the accessibility service. On each switch to a different
 * foreground package it queues a ForegroundAppChecker on BackgroundExecutor. currentPackage is
 * read here and written by the checker; it holds only a controlled app whose profile is applied,
 * so repeated events from that app start no check. The audio manager is set on connect and is used
 * by the checker's music test.
 */
package com.ralbenex.auto;

import android.accessibilityservice.AccessibilityService;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import com.ralbenex.auto.core.BackgroundExecutor;

import java.util.Arrays;

public class SystemAccessibilityService extends AccessibilityService {

    AudioManager audioManager;

    String currentPackage = null;

    /**
     * Windows from com.android.systemui are skipped, so they never start a check or a restore.
     */
    private String[] ignoredPackages = {"com.android.systemui"};

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {

        int eventType = event.getEventType();
        String packageName = null;

            try {
                switch (eventType) {
                    case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
                        // A null package name throws here, and the catch below drops the event.
                        packageName = event.getPackageName().toString();
                        if (!Arrays.asList(ignoredPackages).contains(packageName)) {
                            if (!TextUtils.equals(packageName, currentPackage)) {
                                BackgroundExecutor.runInBackground(new ForegroundAppChecker(this, packageName));
                            }
                        }
                        break;
                }
            }
            catch (Throwable ignore){}
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
    }

    @Override
    public void onInterrupt() {

    }
}
