/*
 * Drives MainActivity's options menu and checks where each item leads. Settings and about start
 * CommonFragmentActivity, whose screens are then built from the captured Intent. Feedback and pro
 * are checked only by the Intent they start. Settings are read back from the default
 * SharedPreferences, and the about screen is searched for its version text.
 */
package com.ralbenex.auto.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.preference.SwitchPreferenceCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralbenex.auto.AppRun;
import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.ui.activity.CommonFragmentActivity;
import com.ralbenex.auto.ui.activity.MainActivity;
import com.ralbenex.auto.ui.fragment.SettingsFragment;
import com.ralbenex.volume.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The main menu's settings and about screens, feedback and pro intents. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Clicks the menu item through the activity's shadow and returns the activity it started, or
     * null when none was started.
     */
    private static Intent menu(MainActivity main, int item) {
        shadowOf(main).clickMenuItem(item);
        return shadowOf(AutoApplication.getApp()).getNextStartedActivity();
    }

    /**
     * Builds the screen from the given Intent with a full setup, then gives its fragment half a
     * second to settle.
     */
    private static CommonFragmentActivity open(Intent intent) {
        CommonFragmentActivity screen = Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
        AppRun.settle(500);
        return screen;
    }

    /** The two switches show their defaults and a tap on one is stored in the default preferences. */
    @Test
    public void settingsSwitchesAreStored() {
        CommonFragmentActivity screen = open(menu(AppRun.openMain(), R.id.action_settings));
        SettingsFragment fragment = (SettingsFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        String toast = screen.getString(R.string.key_show_toast);
        String music = screen.getString(R.string.key_background_music);
        assertTrue(((SwitchPreferenceCompat) fragment.findPreference(toast)).isChecked());
        SwitchPreferenceCompat musicSwitch = (SwitchPreferenceCompat) fragment.findPreference(music);
        assertFalse(musicSwitch.isChecked());
        RecyclerView list = fragment.getListView();
        // Taps the row whose index equals the preference's order, which holds only while each
        // preference is one row laid out in order from the top.
        list.getChildAt(musicSwitch.getOrder()).performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);
        assertTrue(prefs.getBoolean(music, false));
        // The show-toast switch was never tapped, yet it reads true against a false fallback, so
        // its default has been written into the preferences.
        assertTrue(prefs.getBoolean(toast, false));
        assertEquals(screen.getString(R.string.settings), screen.getSupportActionBar().getTitle());
    }

    /** The about screen shows its page with the version element. */
    @Test
    public void aboutShowsVersion() {
        CommonFragmentActivity screen = open(menu(AppRun.openMain(), R.id.action_about));
        // The version line is this string formatted with 1.2.3, and it must appear exactly once in
        // the window's view tree.
        String version = screen.getString(R.string.about_version, "1.2.3");
        ArrayList<View> found = new ArrayList<View>();
        screen.getWindow().getDecorView().findViewsWithText(found, version, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertEquals(screen.getString(R.string.about), screen.getSupportActionBar().getTitle());
    }

    /** Feedback sends an e-mail and pro opens the pro version's market page. */
    @Test
    public void feedbackAndProIntents() {
        MainActivity main = AppRun.openMain();
        Intent feedback = menu(main, R.id.action_feedback);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto", feedback.getData().getScheme());
        assertEquals("market://details?id=com.ralbenex.volume.pro",
                menu(main, R.id.action_pro).getData().toString());
    }
}
