/*
 * Feeds window-state accessibility events to SystemAccessibilityService and checks the stream
 * volumes, the sound_effects_enabled setting and the toasts that follow. The test saves two
 * InstalledApp profiles and connects the service, then brings packages to the front one by one
 * through bringToFront. Each of those calls settles, so the service's background work and toast
 * finish before the asserts run. The order matters: the music-active case comes first, and the
 * volume restored at the end is the one from before the first controlled app.
 */
package com.ralbenex.auto;

import static android.media.AudioManager.STREAM_ALARM;
import static android.media.AudioManager.STREAM_MUSIC;
import static android.media.AudioManager.STREAM_RING;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.support.v7.preference.PreferenceManager;
import android.view.accessibility.AccessibilityEvent;

import com.ralbenex.auto.model.InstalledApp;
import com.ralbenex.volume.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** SystemAccessibilityService follows the app in front. */
@RunWith(RobolectricTestRunner.class)
public class AppVolumeTest {

    /**
     * Kept in a field so that bringToFront can send events to the connected service.
     */
    private SystemAccessibilityService service;

    /**
     * A controlled app's profile is applied in front and the saved volume comes back after, also after a second
     * controlled app; the settings hold.
     */
    @Test
    public void appliesProfileInFrontAndRestoresAfter() throws Exception {
        AppRun.awaitInit();
        Context app = AutoApplication.getApp();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Start values that the final restore must bring back: music 15, ring 7, alarm 7.
        audio.setStreamVolume(STREAM_MUSIC, 15, 0);
        audio.setStreamVolume(STREAM_RING, 7, 0);
        audio.setStreamVolume(STREAM_ALARM, 7, 0);
        InstalledApp game = new InstalledApp();
        game.packageId = "com.example.game";
        game.media_volume = 20;
        game.ring_volume = 0;
        game.touchSounds = 0;
        game.save();
        InstalledApp chat = new InstalledApp();
        chat.packageId = "com.example.chat";
        chat.media_volume = 60;
        chat.save();
        service = Robolectric.buildService(SystemAccessibilityService.class).create().get();
        service.onServiceConnected();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.key_background_music), true).commit();
        // With the background-music setting on and music reported active, the game's profile is
        // not applied.
        shadowOf(service.audioManager).setIsMusicActive(true);

        bringToFront("com.example.game");
        assertEquals(15, audio.getStreamVolume(STREAM_MUSIC));
        assertEquals("Music is playing, volume left as it is", ShadowToast.getTextOfLatestToast());

        shadowOf(service.audioManager).setIsMusicActive(false);
        bringToFront("com.example.game");
        // The asserted numbers read media_volume as a percent of 15: 20 gives 3 here and chat's 60
        // gives 9 below. Ring 0 gives 0, and the alarm, which the game's profile leaves unset,
        // stays 7.
        assertEquals(3, audio.getStreamVolume(STREAM_MUSIC));
        assertEquals(0, audio.getStreamVolume(STREAM_RING));
        assertEquals(7, audio.getStreamVolume(STREAM_ALARM));
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), "sound_effects_enabled"));
        assertEquals("Volume changed", ShadowToast.getTextOfLatestToast());

        // A system UI window in front leaves the game's values in place; the unprofiled
        // com.example.mail then brings back music 15, ring 7 and touch sounds 1, even after chat
        // came in between.
        bringToFront("com.android.systemui");
        assertEquals(3, audio.getStreamVolume(STREAM_MUSIC));
        bringToFront("com.example.chat");
        assertEquals(9, audio.getStreamVolume(STREAM_MUSIC));
        bringToFront("com.example.mail");
        assertEquals(15, audio.getStreamVolume(STREAM_MUSIC));
        assertEquals(7, audio.getStreamVolume(STREAM_RING));
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), "sound_effects_enabled"));
        assertEquals("Volume restored", ShadowToast.getTextOfLatestToast());
    }

    /** Tells the service that the app came to the front and lets its background work and toast run. */
    private void bringToFront(String packageName) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        service.onAccessibilityEvent(event);
        AppRun.settle(250);
    }
}
