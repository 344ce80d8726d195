/*
 * Registers MainService's wifi receiver in two places once the service's eight-second delay has
 * passed. With the system it listens for four wifi broadcasts, and through Broadcasts for the
 * local load-list action. MainService.onDestroy undoes both registrations.
 */
package com.ralbenex.auto;

import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.ralbenex.auto.utils.Broadcasts;

final class WifiReceiverRegistrar implements Runnable {

    final MainService service;

    WifiReceiverRegistrar(MainService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        IntentFilter filter = new IntentFilter();

        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

        filter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);

        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);

        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        service.registerReceiver(service.wifiReceiver, filter);

        // A new filter keeps the local action out of the system registration.
        filter = new IntentFilter();
        filter.addAction(WifiStateReceiver.ACTION_LOAD_WIFI_LIST);

        Broadcasts.register(service.wifiReceiver, filter);
    }
}
