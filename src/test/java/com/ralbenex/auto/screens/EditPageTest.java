/*
 * Opens the edit page by handing MainActivity.onItemSelected an unsaved app or network, clicks a
 * view on it, and checks the Intent that the click starts. The activity is kept in a field so a
 * second click can follow on the same page. The Wi-Fi guide test then builds
 * CommonFragmentActivity from the captured Intent and walks its pager.
 */
package com.ralbenex.auto.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.ralbenex.auto.AppRun;
import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.model.InstalledApp;
import com.ralbenex.auto.model.Wifi;
import com.ralbenex.auto.ui.activity.CommonFragmentActivity;
import com.ralbenex.auto.ui.activity.MainActivity;
import com.ralbenex.auto.ui.fragment.WifiGuideFragment;
import com.ralbenex.volume.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The edit page: its header, the Wi-Fi guide, rate and share. */
@RunWith(RobolectricTestRunner.class)
public class EditPageTest {

    private MainActivity main;

    /**
     * Runs the main looper after the click so posted work finishes, then takes the next started
     * activity from the app's shadow, which is null when the click started none.
     */
    private Intent click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(AutoApplication.getApp()).getNextStartedActivity();
    }

    /**
     * Opens a fresh MainActivity on each call and waits one second for the edit page to fill
     * before clicking.
     */
    private Intent openAndClick(EditableItem item, int id) {
        main = AppRun.openMain();
        main.onItemSelected(item);
        AppRun.settle(1000);
        return click(id);
    }

    /** An app's header opens the system app-details screen for its package. */
    @Test
    public void appHeaderOpensAppDetails() {
        InstalledApp app = new InstalledApp();
        app.name = "Maps";
        app.packageId = "com.example.maps";
        Intent intent = openAndClick(app, R.id.frag_edit_header_wrapper);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:com.example.maps", intent.getDataString());
    }

    /** A network's header opens the three-page Wi-Fi guide; next moves on, close finishes. */
    @Test
    public void wifiHeaderOpensGuide() {
        Wifi wifi = new Wifi();
        wifi.ssid = "Home";
        wifi.capabilities = "[WPA2-PSK-CCMP][ESS]";
        Intent intent = openAndClick(wifi, R.id.frag_edit_header_wrapper);
        assertEquals(WifiGuideFragment.class.getName(), intent.getStringExtra("fragment"));
        // setup() takes the activity through create, start and resume so the guide's views and
        // pager exist.
        CommonFragmentActivity guide = Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((ViewGroup) guide.findViewById(R.id.indicator)).getChildCount());
        View next = guide.findViewById(R.id.nextBtn);
        // Two clicks step from page 0 to pages 1 and 2; on the last page the next button must be
        // hidden.
        for (int page = 1; page <= 2; page++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(View.GONE, next.getVisibility());
        guide.findViewById(R.id.closeBtn).performClick();
        assertTrue(guide.isFinishing());
    }

    /** Rate opens this app's market page and share a chooser over the shared link. */
    @Test
    public void rateAndShareIntents() {
        // An empty Wifi is enough, as only the rate and share buttons are used here.
        Intent rate = openAndClick(new Wifi(), R.id.rate);
        assertEquals("market://details?id=com.ralbenex.volume.free", rate.getDataString());
        // Share goes through a chooser, so the ACTION_SEND intent has to be taken out of its
        // EXTRA_INTENT.
        Intent share = click(R.id.foot_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.ralbenex.volume.free"));
    }
}
