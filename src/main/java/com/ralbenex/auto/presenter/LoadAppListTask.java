/*
 * Background job that loads items through InstalledAppQuery.loadWifiList, stores the list in the
 * shared ItemStore singleton and passes the same list object to the AppListPresenterImpl view.
 */
package com.ralbenex.auto.presenter;

import com.ralbenex.auto.core.ItemStore;
import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.utils.InstalledAppQuery;

import java.util.List;

final class LoadAppListTask implements Runnable {

  final AppListPresenterImpl presenter;

  LoadAppListTask(AppListPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override public void run() {
    List<EditableItem> apps = InstalledAppQuery.loadWifiList();
    // The store and the view hold the same list, so a change made through either is seen by the
    // other.
    ItemStore.getInstance().items = apps;
    presenter.view.showResults(apps);
  }
}
