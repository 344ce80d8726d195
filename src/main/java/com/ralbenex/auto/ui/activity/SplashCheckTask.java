package com.ralbenex.auto.ui.activity;

import com.ralbenex.auto.AutoApplication;

final class SplashCheckTask implements Runnable{
  final SplashActivity activity;

  private SplashCheckTask(SplashActivity splashActivity) {
    activity = splashActivity;
  }

  /**
   * The byte parameter is unused. It only reaches the private constructor.
   */
  SplashCheckTask(SplashActivity splashActivity, byte ignored) {
    this(splashActivity);
  }

  @Override public final void run() {
    if (AutoApplication.isInitialized()) {
      activity.launchMain();
    }
    // Reposts activity.launchTask after 1000 ms whether or not launchMain ran.
    activity.handler.postDelayed(activity.launchTask, 1000);
  }
}
