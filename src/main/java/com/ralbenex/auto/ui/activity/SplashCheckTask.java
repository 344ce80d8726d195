/*
 * Splash polling step: opens the main screen once the application reports it is initialized, and
 * reposts the activity's launch task 1000 ms later either way.
 */
package com.ralbenex.auto.ui.activity;

import com.ralbenex.auto.AutoApplication;

final class SplashCheckTask implements Runnable{
  final SplashActivity activity;

  SplashCheckTask(SplashActivity splashActivity) {
    activity = splashActivity;
  }

  @Override public final void run() {
    if (AutoApplication.isInitialized()) {
      activity.launchMain();
    }
    activity.handler.postDelayed(activity.launchTask, 1000);
  }
}
