package com.ralbenex.auto.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.activeandroid.query.Select;
import com.ralbenex.auto.model.Wifi;

import java.util.List;

/**
 * Wi-Fi state over WifiManager and ConnectivityManager. init must run before the other calls.
 */
public final class WifiHelper {
    // Set on AppInitThread, read on the main thread.
    private static volatile WifiManager wifiManager;
    private static volatile ConnectivityManager connectivityManager;

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    public static boolean isConnected() {
        NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    /**
     * Asks for a new scan; its results arrive with SCAN_RESULTS_AVAILABLE_ACTION.
     */
    public static boolean startScan() {
        return wifiManager.startScan();
    }

    public static List<ScanResult> getScanResults() {
        return wifiManager.getScanResults();
    }

    /**
     * The connected network, with its capabilities from the scan results and its stored profile
     * when one is saved; null when no network's ssid is known.
     */
    public static Wifi getConnectedWifi() {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null) {
            return null;
        }
        String ssid = info.getSSID();
        // WifiInfo quotes an ssid that decodes as UTF-8, while scan results don't.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        if (TextUtils.isEmpty(ssid) || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return null;
        }
        String capabilities = "";
        List<ScanResult> results = getScanResults();
        if (results != null) {
            // The first result with this ssid, as InstalledAppQuery.loadWifiList keeps it.
            for (ScanResult result : results) {
                if (TextUtils.equals(result.SSID, ssid)) {
                    capabilities = result.capabilities;
                    break;
                }
            }
        }
        Wifi saved = new Select().from(Wifi.class).where("ssid = ? and capabilities = ?",
                ssid, capabilities).executeSingle();
        if (saved != null) {
            return saved;
        }
        Wifi wifi = new Wifi();
        wifi.ssid = ssid;
        wifi.capabilities = capabilities;
        return wifi;
    }
}
