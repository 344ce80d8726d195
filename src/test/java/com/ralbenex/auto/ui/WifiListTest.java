/*
 * Checks the Wi-Fi tab, pager item 2, against shadowed scan results, saved Wifi rows and the state
 * of the location provider. The list fills in the background, so each test polls AppRun.settle
 * until rows or the GPS prompt appear. rows renders the list as one string: section headers as
 * their text, and network rows as the ssid with * when the status mark shows. A tapped network
 * opens the edit page, whose ring bar is then saved and read back from the database.
 */
package com.ralbenex.auto.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.ralbenex.auto.AppRun;
import com.ralbenex.auto.model.Wifi;
import com.ralbenex.auto.ui.activity.MainActivity;
import com.ralbenex.volume.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import java.util.Arrays;

/** The Wi-Fi tab. */
@RunWith(RobolectricTestRunner.class)
public class WifiListTest {

    private MainActivity activity;

    /** Nearby (one per ssid, no hidden ones) and saved networks under headers; a tapped one's profile is saved. */
    @Test
    public void listsNetworksAndSavesProfile() {
        // Cafe is seen twice, from two access points on different bands, and the fourth entry has
        // an empty ssid, as a hidden network does.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Arrays.asList(
                        ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "[ESS]", -50, 2412),
                        ShadowScanResult.newInstance("Home", "00:00:00:00:00:02", "[WPA2-PSK]", -40, 2412),
                        ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:03", "[ESS]", -70, 5180),
                        ShadowScanResult.newInstance("", "00:00:00:00:00:04", "[WPA2-PSK]", -60, 2412)));
        // Home matches a scanned network by ssid and capabilities and so gets the mark; Office is
        // saved but not in range.
        save("Home", "[WPA2-PSK]", 40);
        save("Office", "[WPA2-PSK]", 20);
        ListView list = openWifiTab();
        for (int i = 0; i < 200 && list.getAdapter().getCount() <= list.getHeaderViewsCount(); i++) {
            AppRun.settle(250);
        }
        // Home is marked and comes before the unmarked Cafe; Office is listed under Saved as the
        // only stored network missing from the scan.
        assertEquals("Nearby Wi-Fi, Home*, Cafe, Saved Wi-Fi, Office*", rows(list));

        // Two past the headers is Cafe, since Nearby Wi-Fi is 0 and Home is 1.
        list.performItemClick(null, list.getHeaderViewsCount() + 2, 2);
        AppRun.settle(1000);
        assertEquals("Cafe", ((TextView) activity.findViewById(R.id.frag_edit_title)).getText().toString());
        activity.findViewById(R.id.frag_edit_toggle).performClick();
        View ring = activity.findViewById(R.id.ring_seek_bar);
        ring.findViewById(R.id.volume_mute_switch).performClick();
        SeekBar bar = (SeekBar) ring.findViewById(R.id.volume_seek_bar);
        bar.setProgress(30);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // The new row is looked up by ssid and capabilities together, the pair by which networks
        // are told apart.
        Wifi saved = new Select().from(Wifi.class).where("ssid = ? and capabilities = ?", "Cafe", "[ESS]")
                .executeSingle();
        assertEquals(30, saved.ring_volume);
    }

    /** An empty list with location off shows the GPS prompt, whose button opens the location settings. */
    @Test
    public void emptyListWithLocationOffShowsGpsPrompt() {
        // With GPS off and no scan results set, the list stays empty and the prompt must show.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ListView list = openWifiTab();
        View gps = activity.findViewById(R.id.gpsCheckView);
        for (int i = 0; i < 200 && gps.getVisibility() != View.VISIBLE; i++) {
            AppRun.settle(250);
        }
        assertEquals("", rows(list));
        assertEquals(View.VISIBLE, gps.getVisibility());
        gps.findViewById(R.id.openGPS).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next.getAction());
    }

    private ListView openWifiTab() {
        activity = AppRun.openMain();
        ((ViewPager) activity.findViewById(R.id.home_viewpager)).setCurrentItem(2, false);
        return (ListView) activity.findViewById(R.id.listView);
    }

    private static void save(String ssid, String capabilities, int media) {
        Wifi wifi = new Wifi();
        wifi.ssid = ssid;
        wifi.capabilities = capabilities;
        wifi.media_volume = media;
        wifi.save();
    }

    /**
     * Header views are skipped; a row that is itself a TextView is a section title, and any other
     * row is a network row.
     */
    private static String rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        StringBuilder rows = new StringBuilder();
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            rows.append(rows.length() > 0 ? ", " : "");
            if (row instanceof TextView) {
                rows.append(((TextView) row).getText());
            } else {
                rows.append(((TextView) row.findViewById(R.id.ssid)).getText())
                        .append(row.findViewById(R.id.status).getVisibility() == View.VISIBLE ? "*" : "");
            }
        }
        return rows.toString();
    }
}
