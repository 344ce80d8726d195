/*
 * Drives the app from SplashActivity to MainActivity under Robolectric, then prints the tab strip
 * and the text of each home list row; it asserts nothing. Each wait pairs a real sleep, which lets
 * background threads work, with a move of the main looper's clock. The activity and service
 * intents that the splash started are replayed by building MainActivity and MainService from them.
 */
package com.ralbenex.auto;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralbenex.auto.ui.activity.MainActivity;
import com.ralbenex.auto.ui.activity.SplashActivity;
import com.ralbenex.volume.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

/**
 * The start: `mvn -q test -Dtest=AppStart` opens the app as its launcher does, on Robolectric, and prints
 * what the main screen shows. Not a test (surefire's default names leave it out).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowApplication app = shadowOf(AutoApplication.getApp());
        Intent main = null;
        // Up to 100 rounds of 50 ms real time and 1 s of looper time; if no round yields a started
        // activity, main stays null and the print below throws.
        for (int i = 0; i < 100 && main == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            main = app.getNextStartedActivity();
        }
        Intent service = app.getNextStartedService();
        System.out.println("Splash opened " + main.getComponent().getShortClassName()
                + " and started " + service.getComponent().getShortClassName());
        // The service is run through create and one start command (flags 0, start id 1) before the
        // main screen is built.
        Robolectric.buildService(MainService.class, service).create().startCommand(0, 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.home_viewpager);
        // 40 rounds give the pages 20 s of looper time to load.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // The current page is bracketed: with titles Apps, Home and Wi-Fi and page 1 current,
            // this builds " Apps [Home] Wi-Fi".
            tabs.append(i == pager.getCurrentItem() ? " [" : " ").append(pager.getAdapter().getPageTitle(i))
                    .append(i == pager.getCurrentItem() ? "]" : "");
        }
        System.out.println("Tabs:" + tabs);
        ListView list = (ListView) activity.findViewById(R.id.mute_list);
        ListAdapter rows = list.getAdapter();
        System.out.println("Home list, " + rows.getCount() + " rows:");
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("  " + texts(rows.getView(i, null, list)));
        }
        splash.finish();
    }

    /**
     * Gathers the texts of a view tree depth first, each followed by a space. A TextView counts
     * whatever its visibility, a ViewGroup that is not VISIBLE adds nothing, and any other view
     * gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
