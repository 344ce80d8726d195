/*
 * Background job that saves the editor presenter's current item, then broadcasts a list refresh
 * for Wifi or InstalledApp items. For every item type it then posts an ItemsChangedEvent to the
 * main thread.
 */
package com.ralbenex.auto.presenter;

import android.content.Intent;

import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.model.InstalledApp;
import com.ralbenex.auto.model.Wifi;
import com.ralbenex.auto.utils.Broadcasts;
import com.ralbenex.auto.utils.ItemsChangedEvent;

final class SaveItemTask implements Runnable {

  final ItemEditorPresenterImpl presenter;

  SaveItemTask(ItemEditorPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override public void run() {
    try {
      // presenter.item is read when the task runs, not when it was scheduled. If destroy has
      // cleared it by then, the call throws and the exception is dropped.
      presenter.item.save();
      if (presenter.item instanceof Wifi) {
        Broadcasts.send(new Intent("com.ralbenex.volume.free.wifi_list_refresh"));
      } else if (presenter.item instanceof InstalledApp) {
        Broadcasts.send(new Intent("com.ralbenex.volume.free.app_list_refresh"));
      }
      // Volume items send no broadcast but still post this event.
      AutoApplication.postToMainThread(new ItemsChangedEvent());
    } catch (Exception e) {

    }
  }
}
