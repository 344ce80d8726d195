/*
 * Checks, under Robolectric's audio and Wi-Fi shadows, the pieces that automatic volume switching
 * is built from. These are converting between stream steps and percents in VolumeController,
 * applying one profile through SeekBarBinder.applyVolume, building the Wi-Fi list in
 * InstalledAppQuery.loadWifiList, and how Wifi orders and compares itself. Each test sets up its
 * own audio levels or saved rows, and the Wi-Fi list test waits for AppRun.awaitInit before it
 * saves anything. The helpers at the end only build objects and the text the assertions compare.
 */
package com.ralbenex.auto.core;

import static android.media.AudioManager.STREAM_ALARM;
import static android.media.AudioManager.STREAM_MUSIC;
import static android.media.AudioManager.STREAM_NOTIFICATION;
import static android.media.AudioManager.STREAM_RING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.ralbenex.auto.AppRun;
import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.model.Wifi;
import com.ralbenex.auto.utils.InstalledAppQuery;
import com.ralbenex.auto.utils.SeekBarBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rules the automatic app and Wi-Fi volume rest on. */
@RunWith(RobolectricTestRunner.class)
public class VolumeRulesTest {

    /** A level read as a percent and set back is the same level, one step stays above 0, -1 resolves to the current level; profiles set only controlled values. */
    @Test
    public void setsPercentsAndControlledValuesOnly() throws Exception {
        AudioManager audio = (AudioManager) AutoApplication.getApp().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(STREAM_RING, 5, 0);
        audio.setStreamVolume(STREAM_MUSIC, 10, 0);
        // A percent read as an int drops the fraction of a step, so writing it back must still
        // land on the step it was read from; the assertions below check this for a low level and a
        // mid level.
        VolumeController.setVolumePercent(STREAM_RING, VolumeController.getVolumePercent(STREAM_RING));
        VolumeController.setVolumePercent(STREAM_MUSIC, VolumeController.getVolumePercent(STREAM_MUSIC));
        assertEquals(5, audio.getStreamVolume(STREAM_RING));
        assertEquals(10, audio.getStreamVolume(STREAM_MUSIC));
        // -1 stands for no set percent and resolves to the stream's current level: 10 steps of a
        // 15-step stream is 66.7 percent, expected here as 66, while any other value such as 30
        // passes through unchanged.
        assertEquals(66, VolumeController.resolvePercent(STREAM_MUSIC, -1));
        assertEquals(30, VolumeController.resolvePercent(STREAM_MUSIC, 30));
        // 1 percent is well under one step, yet it must give step 1, so a nonzero percent never
        // mutes the stream; only 0 gives 0.
        VolumeController.setVolumePercent(STREAM_MUSIC, 1);
        assertEquals(1, audio.getStreamVolume(STREAM_MUSIC));
        VolumeController.setVolumePercent(STREAM_MUSIC, 0);
        assertEquals(0, audio.getStreamVolume(STREAM_MUSIC));

        // media_volume is never set on this profile, so music must stay at the 0 set just above;
        // alarm is set to 0, notification to 100, and the sound switches to 0 and 1.
        EditableItem item = new EditableItem();
        item.alarm_volume = 0;
        item.notify_volume = 100;
        item.dialPadTones = 0;
        item.screenLockSounds = 1;
        item.chargingSounds = 0;
        // Notification starts at 3 so that reaching its top step, 7 here, shows the 100 percent
        // was applied.
        audio.setStreamVolume(STREAM_NOTIFICATION, 3, 0);
        SeekBarBinder.applyVolume(item);
        assertEquals(0, audio.getStreamVolume(STREAM_ALARM));
        assertEquals(7, audio.getStreamVolume(STREAM_NOTIFICATION));
        assertEquals(0, audio.getStreamVolume(STREAM_MUSIC));
        // The switches are written to Settings.System as given; touch sounds is never set on the
        // profile and must leave sound_effects_enabled absent, which the -2 fallback detects.
        ContentResolver settings = AutoApplication.getApp().getContentResolver();
        assertEquals(0, Settings.System.getInt(settings, "dtmf_tone"));
        assertEquals(1, Settings.System.getInt(settings, "lockscreen_sounds_enabled"));
        assertEquals(0, Settings.System.getInt(settings, "charging_sounds_enabled"));
        assertEquals(-2, Settings.System.getInt(settings, "sound_effects_enabled", -2));
    }

    /** Nearby networks come once per ssid, marked scanned and with their stored profile; stored ones not nearby follow. */
    @Test
    public void loadsNearbyNetworksThenStoredOnes() {
        AppRun.awaitInit();
        Wifi home = wifi("Home", "[WPA2]", 20);
        home.save();
        wifi("Office", "[WPA2]", 50).save();
        wifi("Cafe", "[WPA2]", 10).save();
        WifiManager manager = (WifiManager) AutoApplication.getApp().getSystemService(Context.WIFI_SERVICE);
        // The scan holds Home twice with different capabilities, a network with an empty ssid, and
        // Cafe with capabilities other than its stored [WPA2] profile.
        shadowOf(manager).setScanResults(Arrays.asList(scan("Home", "[WPA2]"), scan("", "[ESS]"),
                scan("Cafe", "[ESS]"), scan("Home", "[ESS]")));

        // Expected order: the first Home from the scan, then Cafe from the scan, unmatched because
        // its capabilities differ; then the stored networks not in the scan, Office before the
        // [WPA2] Cafe, so not by name.
        List<EditableItem> items = InstalledAppQuery.loadWifiList();
        assertEquals("[Home, Cafe, Office, Cafe]", ssids(items));
        Wifi first = (Wifi) items.get(0);
        // The scanned Home carries the stored row's id and media volume, so matching joins the
        // scan to the saved profile.
        assertTrue(first.isScanedWifi() && first.getId().equals(home.getId()) && first.media_volume == 20);
        Wifi cafe = (Wifi) items.get(1);
        assertTrue(cafe.isScanedWifi() && !cafe.isControlled());
        assertFalse(((Wifi) items.get(2)).isScanedWifi());
        assertEquals(50, items.get(2).media_volume);
    }

    /** Controlled networks sort first, then by ssid; networks are equal by ssid and capabilities alone. */
    @Test
    public void sortsControlledFirstAndEqualsBySsidAndCapabilities() {
        // M with 0 sorts with the controlled Z, so 0 counts as a set volume and only -1 does not;
        // each group is then ordered by ssid.
        List<Wifi> wifis = Arrays.asList(wifi("B", "", -1), wifi("Z", "", 5), wifi("A", "", -1), wifi("M", "", 0));
        Collections.sort(wifis);
        assertEquals("[M, Z, A, B]", ssids(wifis));
        // Equality ignores the volumes, so a stored profile and a bare entry for the same network
        // compare equal, while capabilities alone can tell apart two networks that share an ssid.
        assertEquals(wifi("Home", "[WPA2]", 20), wifi("Home", "[WPA2]", -1));
        assertFalse(wifi("Home", "[WPA2]", 20).equals(wifi("Home", "[ESS]", 20)));
    }

    private static Wifi wifi(String ssid, String capabilities, int media) {
        Wifi wifi = new Wifi();
        wifi.ssid = ssid;
        wifi.capabilities = capabilities;
        wifi.media_volume = media;
        return wifi;
    }

    private static ScanResult scan(String ssid, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = capabilities;
        return result;
    }

    /**
     * Joins the ssids in the shape of List.toString so an expected list can be written as one
     * string; every item must be a Wifi.
     */
    private static String ssids(List<? extends EditableItem> items) {
        StringBuilder text = new StringBuilder();
        for (EditableItem item : items) {
            text.append(text.length() == 0 ? "" : ", ").append(((Wifi) item).ssid);
        }
        return "[" + text + "]";
    }
}
