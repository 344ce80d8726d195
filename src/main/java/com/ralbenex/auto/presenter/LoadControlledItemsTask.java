/*
 * Background job that collects the controlled items shown by SettingsObserverPresenter. Saved Wifi
 * rows come first, then saved InstalledApp rows, each group sorted by its own ordering. A
 * controlled app row is kept only if its package id matches an installed package, and it then gets
 * a fresh label. Controlled rows for packages no longer installed are deleted. Uncontrolled rows
 * are skipped and stay in the database.
 */
package com.ralbenex.auto.presenter;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.activeandroid.query.Select;
import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.core.InstalledApps;
import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.model.InstalledApp;
import com.ralbenex.auto.model.Wifi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LoadControlledItemsTask implements Runnable {

  final SettingsObserverPresenter presenter;

  LoadControlledItemsTask(SettingsObserverPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void run() {
    List<EditableItem> items = new ArrayList<EditableItem>();
    List<Wifi> savedWifis = new Select().from(Wifi.class).execute();
    // A null or empty result simply adds no Wifi entries.
    if (savedWifis != null && savedWifis.size() > 0) {
      Collections.sort(savedWifis);
      for (Wifi item : savedWifis) {
        if (item.isControlled()) {
          items.add(item);
        }
      }
    }
    List<ApplicationInfo> infos = InstalledApps.getInstance().getInstalledApps();
    List<InstalledApp> savedApps = new Select().from(InstalledApp.class).execute();
    if (savedApps != null && savedApps.size() > 0) {
      Collections.sort(savedApps);
      for (InstalledApp app : savedApps) {
        if (app.isControlled()) {
          ApplicationInfo installedInfo = null;
          // A linear scan runs for each controlled app, so the work grows with saved apps times
          // installed packages.
          for (ApplicationInfo info : infos) {
            if (TextUtils.equals(app.packageId, info.packageName)) {
              installedInfo = info;
              break;
            }
          }
          // Saved settings of apps that are no longer installed are deleted
          if (installedInfo == null) {
            app.safeDelete();
          } else {
            CharSequence name = AutoApplication.getCachedPackageManager()
                .getApplicationLabel(installedInfo);
            // A null label becomes an empty string.
            app.name = name == null ? "" : name.toString();
            items.add(app);
          }
        }
      }
    }
    // The list may be empty, and it is delivered on whichever thread runs this task.
    presenter.view.showList(items);
  }
}
