package com.ralbenex.auto.utils;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.activeandroid.query.Select;
import com.ralbenex.auto.core.WifiHelper;
import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.model.Wifi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class InstalledAppQuery {

    /**
     * The nearby networks, one per ssid and marked scanned, each with its stored profile when one
     * is saved, followed by the stored networks that are not nearby.
     */
    public static List<EditableItem> loadWifiList() {
        List<EditableItem> items = new ArrayList<EditableItem>();
        Set<String> ssids = new HashSet<String>();
        List<ScanResult> results = WifiHelper.getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                // Hidden networks have no ssid to show or match on.
                if (TextUtils.isEmpty(result.SSID) || !ssids.add(result.SSID)) {
                    continue;
                }
                Wifi wifi = new Select().from(Wifi.class).where("ssid = ? and capabilities = ?",
                        result.SSID, result.capabilities).executeSingle();
                if (wifi == null) {
                    wifi = new Wifi();
                    wifi.ssid = result.SSID;
                    wifi.capabilities = result.capabilities;
                }
                wifi.setScanedWifi(true);
                items.add(wifi);
            }
        }
        List<Wifi> saved = new Select().from(Wifi.class).execute();
        for (Wifi wifi : saved) {
            if (!items.contains(wifi)) {
                items.add(wifi);
            }
        }
        return items;
    }

    /**
     * The key stored as controlled_wifi for the network whose profile is applied.
     */
    public static String getWifiKey(Wifi wifi) {
        return wifi.ssid + "|" + wifi.capabilities;
    }
}
