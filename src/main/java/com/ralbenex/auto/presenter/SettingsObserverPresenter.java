/*
 * Presenter that registers a SettingsObserver on Settings.System when constructed and unregisters
 * it in destroy. refresh runs LoadControlledItemsTask, which fills the view with the controlled
 * items.
 */
package com.ralbenex.auto.presenter;

import android.os.Handler;
import android.provider.Settings;

import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.contract.ListRefreshView;
import com.ralbenex.auto.contract.RefreshPresenter;
import com.ralbenex.auto.core.BackgroundExecutor;

public final class SettingsObserverPresenter implements RefreshPresenter {

  ListRefreshView view;
  private SettingsObserver observer;

  public SettingsObserverPresenter(ListRefreshView view) {
    this.view = view;
    // The Handler binds to the constructing thread's Looper, and the observer's callbacks are
    // delivered through it.
    observer = new SettingsObserver(this, new Handler());
    // Passing true also reports changes to URIs below the system settings URI. Registration lasts
    // until destroy is called.
    AutoApplication.getApp().getContentResolver()
        .registerContentObserver(Settings.System.CONTENT_URI, true, observer);
  }

  @Override public void start() {

  }

  @Override public void stop() {

  }

  @Override public void destroy() {
    if (observer != null) {
      AutoApplication.getApp().getContentResolver().unregisterContentObserver(observer);
    }
  }

  @Override public void refresh() {
    BackgroundExecutor.runInBackground(new LoadControlledItemsTask(this));
  }
}
