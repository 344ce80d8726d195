/*
 * Checks the launch path: the package's launch intent names SplashActivity, and the splash starts
 * MainActivity and MainService once AutoApplication is initialized. MainActivity then opens on the
 * middle of its three tabs. Waiting is done with AppRun.settle, so background set-up work and the
 * main looper both move on.
 */
package com.ralbenex.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.ralbenex.auto.ui.activity.MainActivity;
import com.ralbenex.auto.ui.activity.SplashActivity;
import com.ralbenex.auto.ui.fragment.AppListFragment;
import com.ralbenex.auto.ui.fragment.MuteListFragment;
import com.ralbenex.auto.ui.fragment.WifiListFragment;
import com.ralbenex.volume.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

/** The launcher's splash hands over to MainActivity and MainService once the set-up is done. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainWithThreeTabs() {
        Application app = AutoApplication.getApp();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        ShadowApplication shadow = shadowOf(app);
        Intent main = null;
        // Up to 200 rounds of 250 ms, or 50 s of looper time, until the splash has started an
        // activity; a main that is still null after that fails at the component check below.
        for (int i = 0; i < 200 && main == null; i++) {
            AppRun.settle(250);
            main = shadow.getNextStartedActivity();
        }
        assertTrue(AutoApplication.isInitialized());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(MainService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());

        // MainActivity is built from the intent the splash sent, as the system would build it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.home_viewpager);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(3, tabs.getCount());
        assertEquals("Apps Home Wi-Fi", tabs.getPageTitle(0) + " " + tabs.getPageTitle(1) + " " + tabs.getPageTitle(2));
        // The tab order is Apps, Home, Wi-Fi, so current item 1 means the home list opens first.
        assertTrue(tabs.getItem(0) instanceof AppListFragment);
        assertTrue(tabs.getItem(1) instanceof MuteListFragment);
        assertTrue(tabs.getItem(2) instanceof WifiListFragment);
        assertEquals(1, pager.getCurrentItem());
    }
}
