/*
 * Checks MainActivity's middle tab, the home list of controlled networks and apps, against rows
 * saved here and one installed package. The list fills in the background, so each test polls with
 * AppRun.settle before it asserts. Row bars are read through their progress field by reflection.
 */
package com.ralbenex.auto.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.media.AudioManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.ralbenex.auto.AppRun;
import com.ralbenex.auto.core.InstalledApps;
import com.ralbenex.auto.core.VolumeController;
import com.ralbenex.auto.model.InstalledApp;
import com.ralbenex.auto.model.Wifi;
import com.ralbenex.auto.ui.activity.MainActivity;
import com.ralbenex.volume.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The home list. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

    /** Controlled networks, then controlled installed apps, with their bars; the header shows the system volumes. */
    @Test
    public void listsControlledItemsUnderSections() {
        // Clears the installed-app cache so that Zoom, installed just below, is seen.
        InstalledApps.installedApps = null;
        // Music is set to 100 percent for the header's media text checked below.
        VolumeController.setVolumePercent(AudioManager.STREAM_MUSIC, 100);
        AppListTest.install("com.example.zoom", "Zoom", 0);
        Wifi home = new Wifi();
        home.ssid = "Home";
        home.media_volume = 40;
        home.save();
        // Guest has no volume set and must not appear; com.example.gone is saved but never
        // installed.
        Wifi guest = new Wifi();
        guest.ssid = "Guest";
        guest.save();
        app("com.example.zoom").save();
        app("com.example.gone").save();
        MainActivity activity = AppRun.openMain();

        // The home list is pager item 1, between the apps tab and the Wi-Fi tab.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.home_viewpager)).getCurrentItem());
        assertEquals("Media 100%", text(activity, R.id.header_media_volume));
        assertEquals("Alarm 0%", text(activity, R.id.header_alarm_volume));
        ListView list = (ListView) activity.findViewById(R.id.mute_list);
        ListAdapter adapter = list.getAdapter();
        int first = list.getHeaderViewsCount();
        for (int i = 0; i < 200 && adapter.getCount() == first; i++) {
            AppRun.settle(250);
        }
        // Four rows after the headers: a Wi-Fi section, Home, an Apps section and Zoom; Guest is
        // left out, and the profile of the package that is not installed has been deleted.
        assertEquals(first + 4, adapter.getCount());
        assertEquals("Wi-Fi", ((TextView) adapter.getView(first, null, list)).getText().toString());
        assertRow(adapter.getView(first + 1, null, list), "Home", 40, -1);
        assertEquals("Apps", ((TextView) adapter.getView(first + 2, null, list)).getText().toString());
        // A bar for a stream the profile does not set holds -1, so Home shows alarm -1 and Zoom
        // shows media -1 with alarm 30.
        assertRow(adapter.getView(first + 3, null, list), "Zoom", -1, 30);
        assertNull(new Select().from(InstalledApp.class).where("package_id = ?", "com.example.gone").executeSingle());
    }

    /** With nothing controlled the empty view shows; its buttons switch to the apps and Wi-Fi tabs. */
    @Test
    public void emptyViewButtonsSwitchTabs() {
        MainActivity activity = AppRun.openMain();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.home_viewpager);
        View empty = activity.findViewById(R.id.empty_wrapper);
        // Waits for the empty view, which appears once the background load finds nothing
        // controlled.
        for (int i = 0; i < 200 && empty.getVisibility() != View.VISIBLE; i++) {
            AppRun.settle(250);
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        activity.findViewById(R.id.toConfigApp).performClick();
        AppRun.settle(500);
        assertEquals(0, pager.getCurrentItem());
        activity.findViewById(R.id.toConfigWifi).performClick();
        AppRun.settle(500);
        assertEquals(2, pager.getCurrentItem());
    }

    private static InstalledApp app(String packageId) {
        InstalledApp app = new InstalledApp();
        app.packageId = packageId;
        app.alarm_volume = 30;
        return app;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The bars are read through a field named progress by reflection, where an unset stream shows
     * as -1.
     */
    private static void assertRow(View row, String title, int media, int alarm) {
        assertEquals(title, ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(media, (int) ReflectionHelpers.getField(row.findViewById(R.id.media_volume), "progress"));
        assertEquals(alarm, (int) ReflectionHelpers.getField(row.findViewById(R.id.alarm_volume), "progress"));
    }
}
