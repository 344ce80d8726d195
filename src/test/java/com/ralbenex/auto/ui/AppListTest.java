/*
 * Runs the apps tab and the edit page against packages put into Robolectric's package manager and
 * profiles saved through ActiveAndroid. openAppsTab switches MainActivity's pager to tab 0 and
 * polls until the list, filled in the background, has enough rows. names and stored read the
 * adapter and the database back. install is shared with HomeListTest.
 */
package com.ralbenex.auto.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.ralbenex.auto.AppRun;
import com.ralbenex.auto.core.InstalledApps;
import com.ralbenex.auto.model.InstalledApp;
import com.ralbenex.auto.ui.activity.MainActivity;
import com.ralbenex.volume.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The apps tab and the edit page's app profile. */
@RunWith(RobolectricTestRunner.class)
public class AppListTest {

    private MainActivity activity;

    /** The installed-app list is cached for the process, which outlives each test's app here. */
    @Before
    public void clearAppCache() {
        InstalledApps.installedApps = null;
    }

    /** Installed apps listed, controlled ones marked and first, a saved system app kept; filter; system switch. */
    @Test
    public void listsFiltersAndShowsSystemApps() {
        install("com.example.maps", "Maps", 0);
        install("com.example.zoom", "Zoom", 0);
        install("com.example.phone", "Phone", ApplicationInfo.FLAG_SYSTEM);
        install("com.example.clock", "Clock", ApplicationInfo.FLAG_SYSTEM);
        // Zoom has a media volume and so is controlled; Clock is a system app saved with no volume
        // set here, and it must still be listed while system apps are hidden.
        InstalledApp zoom = new InstalledApp();
        zoom.packageId = "com.example.zoom";
        zoom.media_volume = 50;
        zoom.save();
        InstalledApp clock = new InstalledApp();
        clock.packageId = "com.example.clock";
        clock.save();
        // Three rows: Maps, Zoom and Clock; Phone stays out until system apps are shown.
        ListView list = openAppsTab(3);

        // Adapter position 0 is the header row, so positions 1 and 2 are Zoom, which carries the
        // status mark, and Clock, which does not.
        assertEquals("[Zoom, Clock, Maps]", names(list).toString());
        assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.status).getVisibility());
        assertEquals(View.INVISIBLE, list.getAdapter().getView(2, null, list).findViewById(R.id.status).getVisibility());

        ((EditText) list.findViewById(R.id.searchTextView)).setText("MA");
        // The upper-case query still finds Maps, so the filter ignores case; clearing it brings
        // the full list back for the next step.
        assertEquals("[Maps]", names(list).toString());
        ((EditText) list.findViewById(R.id.searchTextView)).setText("");

        // Showing system apps reloads the list, and Phone joins at the end.
        list.findViewById(R.id.showSysApp).performClick();
        waitForRows(list, 4);
        assertEquals("[Zoom, Clock, Maps, Phone]", names(list).toString());
    }

    /**
     * Tapping an app opens the edit page (the header row opens nothing); toggle, volume bar and sound switches save
     * the row, also after their views were detached and attached again; toggling off deletes it, and on again gives
     * the controlled bar back.
     */
    @Test
    public void editPageSavesAndDeletesProfile() {
        install("com.example.maps", "Maps", 0);
        ListView list = openAppsTab(1);
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        AppRun.settle(1000);
        assertEquals("Maps", ((TextView) activity.findViewById(R.id.frag_edit_title)).getText().toString());

        View toggle = activity.findViewById(R.id.frag_edit_toggle);
        toggle.performClick();
        // The bar is detached and reattached before use, so its listeners must keep working after
        // a list recycles the view.
        View media = reattach(activity.findViewById(R.id.media_seek_bar));
        media.findViewById(R.id.volume_mute_switch).performClick();
        SeekBar bar = (SeekBar) media.findViewById(R.id.volume_seek_bar);
        // setProgress does not end a drag, so onStopTrackingTouch is called by hand as a finished
        // drag would call it, and 60 must then be stored.
        bar.setProgress(60);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        activity.findViewById(R.id.otherVolumeControlSwitch).performClick();
        reattach(activity.findViewById(R.id.dialPadTones)).performClick();
        CompoundButton touch = (CompoundButton) activity.findViewById(R.id.touchSounds)
                .findViewById(R.id.preference_switch);
        touch.performClick();
        // Only the media bar was moved, so alarm stays -1; the dial-pad switch went to 0, and the
        // touch switch is compared with its own final state rather than an assumed start.
        InstalledApp saved = stored();
        assertEquals(60, saved.media_volume);
        assertEquals(-1, saved.alarm_volume);
        assertEquals(0, saved.dialPadTones);
        assertEquals(touch.isChecked() ? 1 : 0, saved.touchSounds);

        // Turning the toggle off deletes the row; turning it on again must leave the media bar
        // enabled.
        toggle.performClick();
        assertNull(stored());
        toggle.performClick();
        assertTrue(bar.isEnabled());
    }

    /** Takes the view out of its parent and puts it back, as a list does with a recycled row. */
    private static View reattach(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        parent.removeView(view);
        parent.addView(view, index);
        return view;
    }

    private ListView openAppsTab(int rows) {
        activity = AppRun.openMain();
        ((ViewPager) activity.findViewById(R.id.home_viewpager)).setCurrentItem(0, false);
        ListView list = (ListView) activity.findViewById(R.id.app_list);
        waitForRows(list, rows);
        return list;
    }

    private static void waitForRows(ListView list, int rows) {
        // Polls up to 200 times, a quarter second each, and stops once enough rows are there; it
        // never fails by itself, so the caller's assertions report a short list.
        for (int i = 0; i < 200 && names(list).size() < rows; i++) {
            AppRun.settle(250);
        }
    }

    private static InstalledApp stored() {
        // Looks up the Maps profile by its package_id column, which gives null once the row is
        // deleted.
        return new Select().from(InstalledApp.class).where("package_id = ?", "com.example.maps").executeSingle();
    }

    private static List<String> names(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> names = new ArrayList<String>();
        // Starts past the header rows and casts each item, so only InstalledApp rows may follow
        // them.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount(); i++) {
            names.add(((InstalledApp) adapter.getItem(i)).name);
        }
        return names;
    }

    /**
     * Adds a package to the shadow package manager with a fixed label and the given flags, where
     * FLAG_SYSTEM marks a system app.
     */
    static void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
