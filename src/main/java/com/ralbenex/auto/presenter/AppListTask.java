/*
 * Background job that builds the sorted list of installed apps for InstalledAppsPresenter and
 * hands it to that presenter's view. For each installed package it looks up a saved InstalledApp
 * row by package id. When a row exists it is reused so its saved settings appear in the list. Only
 * the label and package id are refreshed on each entry. System apps are skipped unless the
 * presenter's flag is on or they already have a row.
 */
package com.ralbenex.auto.presenter;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.activeandroid.query.Select;
import com.ralbenex.auto.core.InstalledApps;
import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.model.InstalledApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class AppListTask implements Runnable {

  /**
   * The task reads showSystemApps, packageManager and view straight from these package-private
   * fields when it runs.
   */
  final InstalledAppsPresenter presenter;

  AppListTask(InstalledAppsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void run() {
    List<ApplicationInfo> infos = InstalledApps.getInstance().getInstalledApps();
    List<EditableItem> apps = new ArrayList<EditableItem>();
    for (int i = 0; i < infos.size(); i++) {
      ApplicationInfo info = infos.get(i);
      // The package com.ralbenex.volume.free is never listed.
      if (!TextUtils.equals(info.packageName, "com.ralbenex.volume.free")) {
        InstalledApp app = new InstalledApp();
        // One database query runs per listed package, before the system-app filter.
        InstalledApp cached = new Select().from(InstalledApp.class)
            .where("package_id = ?", info.packageName).executeSingle();
        // System apps are listed only when enabled or when they already have saved settings
        if (presenter.showSystemApps || ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
            || cached != null) {
          if (cached != null) {
            app = cached;
          }
          CharSequence name = presenter.packageManager.getApplicationLabel(info);
          // A null label becomes an empty string, so every entry carries a non-null name for
          // sorting and display.
          app.name = name == null ? "" : name.toString();
          app.packageId = info.packageName;
          apps.add(app);
        }
      }
    }
    // Every entry is an InstalledApp, which is Comparable.
    Collections.sort((List) apps);
    // showItems is called on whichever thread runs this task.
    presenter.view.showItems(apps);
  }
}
