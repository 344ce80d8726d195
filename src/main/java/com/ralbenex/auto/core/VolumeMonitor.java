package com.ralbenex.auto.core;

import android.content.Intent;

import com.ralbenex.auto.utils.Broadcasts;

/**
 * Run by PeriodicHandler every 20 seconds.
 */
public final class VolumeMonitor {
    /**
     * WifiStateReceiver.ACTION_LOAD_WIFI_LIST, which MainService listens for.
     */
    private static final String ACTION_LOAD_WIFI_LIST = "com.ralbenex.volume.free.load_wifi_list";

    /**
     * Asks for a new scan and has MainService reload the Wi-Fi list now.
     */
    public static void tick() {
        WifiHelper.startScan();
        Broadcasts.send(new Intent(ACTION_LOAD_WIFI_LIST));
    }
}
