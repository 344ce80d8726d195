/*
 * Rebuilds the shared wifi list from InstalledAppQuery, then sends WIFI_SCAN_UPDATED to
 * MainService's handler so that handleMessage reads the new list.
 */
package com.ralbenex.auto;

import com.ralbenex.auto.core.ItemStore;
import com.ralbenex.auto.utils.InstalledAppQuery;

final class WifiScanUpdater implements Runnable {

    final MainService service;

    WifiScanUpdater(MainService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        ItemStore.getInstance().items = InstalledAppQuery.loadWifiList();
        service.handler.sendEmptyMessage(WifiStateReceiver.WIFI_SCAN_UPDATED);
    }
}
