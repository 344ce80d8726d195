package com.ralbenex.auto.presenter;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Hears changes to the system settings, volumes among them, and has the view reread what it shows.
 */
final class SettingsObserver extends ContentObserver {

  final SettingsObserverPresenter presenter;

  SettingsObserver(SettingsObserverPresenter presenter, Handler handler) {
    super(handler);
    this.presenter = presenter;
  }

  @Override public void onChange(boolean selfChange) {
    presenter.view.showCurrentVolumes();
  }
}
