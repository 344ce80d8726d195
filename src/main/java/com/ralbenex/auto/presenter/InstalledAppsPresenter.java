/*
 * Presenter for the installed-apps list. refresh schedules an AppListTask, which reads this
 * object's package-private fields. Changing the system-app flag stores it and reloads the list at
 * once.
 */
package com.ralbenex.auto.presenter;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ralbenex.auto.contract.ItemListView;
import com.ralbenex.auto.contract.SettingsPresenter;
import com.ralbenex.auto.core.BackgroundExecutor;

public final class InstalledAppsPresenter implements SettingsPresenter {
  
  ItemListView view;
  PackageManager packageManager;
  /**
   * With the default false, system apps appear only when they already have a saved row.
   */
  boolean showSystemApps = false;

  public InstalledAppsPresenter(Context context, ItemListView view) {
    // The package manager is fetched once here and reused for every label lookup.
    packageManager = context.getPackageManager();
    this.view = view;
  }

  @Override public void start() {

  }

  @Override public void stop() {

  }

  @Override public void destroy() {

  }

  @Override public void refresh() {
    BackgroundExecutor.runInBackground(new AppListTask(this));
  }

  @Override
  public void setShowSystemApps(boolean showSystemApps) {
    this.showSystemApps = showSystemApps;
    refresh();
  }
}
