package com.ralbenex.auto;

import static android.media.AudioManager.STREAM_MUSIC;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.ralbenex.auto.model.Wifi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;
import java.util.Collections;

/** MainService follows the Wi-Fi networks around. */
@RunWith(RobolectricTestRunner.class)
public class WifiVolumeTest {

    /**
     * A controlled network in the scan is applied once; when it is gone the saved volume comes back; the connected one
     * wins, and after a move to another one the volume from before both comes back. A service stopped at once stops.
     */
    @Test
    public void appliesNearbyNetworkOnceAndRestoresWhenGone() {
        AppRun.awaitInit();
        Context app = AutoApplication.getApp();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(STREAM_MUSIC, 15, 0);
        ScanResult result = stored("Home", "[WPA2-PSK-CCMP][ESS]", 20);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Collections.singletonList(result));
        Robolectric.buildService(MainService.class).create().destroy();
        Robolectric.buildService(MainService.class).create();
        AppRun.settle(8500);

        scanned(app);
        assertEquals(3, audio.getStreamVolume(STREAM_MUSIC));
        assertEquals("Volume of Wi-Fi Home applied", ShadowToast.getTextOfLatestToast());

        audio.setStreamVolume(STREAM_MUSIC, 10, 0);
        scanned(app);
        assertEquals(10, audio.getStreamVolume(STREAM_MUSIC));

        shadowOf(wifi).setScanResults(Collections.<ScanResult>emptyList());
        scanned(app);
        assertEquals(15, audio.getStreamVolume(STREAM_MUSIC));
        assertEquals("Volume restored", ShadowToast.getTextOfLatestToast());

        shadowOf(wifi).setScanResults(Arrays.asList(stored("Cafe", "[ESS]", 60), result));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        scanned(app);
        assertEquals(3, audio.getStreamVolume(STREAM_MUSIC));

        shadowOf(info).setSSID("Cafe");
        scanned(app);
        assertEquals(9, audio.getStreamVolume(STREAM_MUSIC));
        shadowOf(wifi).setScanResults(Collections.<ScanResult>emptyList());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI, null);
        scanned(app);
        assertEquals(15, audio.getStreamVolume(STREAM_MUSIC));
    }

    /** Stores a network's profile with its media volume and gives the scan result that finds it. */
    private static ScanResult stored(String ssid, String capabilities, int media) {
        Wifi network = new Wifi();
        network.ssid = ssid;
        network.capabilities = capabilities;
        network.media_volume = media;
        network.save();
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = capabilities;
        return result;
    }

    /** Sends the scan broadcast and lets the service's background reload and its message run. */
    private static void scanned(Context app) {
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        AppRun.settle(250);
    }
}
