/*
 * Checks that a remote-config fetch writes use_facebook_ad and sign_flag into the cloud_config
 * preferences, and that AdSettings.getAdType follows the stored use_facebook_ad: 0 for true, 1 for
 * false. Other ad tests call awaitFetch so they start only after the start-up fetch has stored its
 * flags. Each later fetch passes the served map to the remote config, attaches
 * FirebaseConfigListener to a task and then settles.
 */
package com.ralbenex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ralbenex.auto.AppRun;
import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.utils.config.FirebaseConfigListener;
import com.ralbenex.auto.utils.config.RemoteConfigSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The remote-config fetch stores its flags in cloud_config, and the ad type follows use_facebook_ad. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /**
     * Values handed to the remote config on every fetch; an entry put before one fetch is still
     * there for the next unless overwritten.
     */
    private final Map<String, Object> served = new HashMap<String, Object>();

    private void fetch(Task task) {
        RemoteConfigSetup.getRemoteConfig().a(served, "configns:firebase");
        // The listener does the storing; settle(0) runs the main looper and the background pool so
        // its writes land before the asserts read them.
        task.addOnCompleteListener(new FirebaseConfigListener());
        AppRun.settle(0);
    }

    /** Waits for AppInitThread's fetch to store the flags in cloud_config. */
    static SharedPreferences awaitFetch() {
        AppRun.awaitInit();
        SharedPreferences prefs = AutoApplication.getApp().getSharedPreferences("cloud_config", 0);
        // At most 200 rounds of 250 ms, or 50 s of looper time; the prefs come back either way, so
        // a fetch that never stored is caught by the callers' asserts.
        for (int i = 0; i < 200 && !prefs.contains("use_facebook_ad"); i++) {
            AppRun.settle(250);
        }
        return prefs;
    }

    /** The start's fetch stores the defaults; a later fetch stores sign_flag, an empty one keeps it, a failed one writes nothing. */
    @Test
    public void fetchStoresFlags() {
        SharedPreferences prefs = awaitFetch();
        assertTrue(prefs.getBoolean("use_facebook_ad", false));
        assertFalse(prefs.contains("sign_flag"));
        assertEquals(0, AdSettings.getAdType());

        served.put("use_facebook_ad", false);
        served.put("sign_flag", "ab12");
        fetch(RemoteConfigSetup.getRemoteConfig().fetch());
        assertFalse(prefs.getBoolean("use_facebook_ad", true));
        assertEquals("ab12", prefs.getString("sign_flag", null));
        assertEquals(1, AdSettings.getAdType());

        served.put("use_facebook_ad", true);
        served.put("sign_flag", "");
        // A failed task: the type stays 1 although served now holds true, so nothing was written.
        fetch(Tasks.forException(new Exception("offline")));
        assertEquals(1, AdSettings.getAdType());
        // A successful fetch with an empty sign_flag keeps ab12, while use_facebook_ad true turns
        // the type back to 0.
        fetch(RemoteConfigSetup.getRemoteConfig().fetch());
        assertEquals("ab12", prefs.getString("sign_flag", null));
        assertEquals(0, AdSettings.getAdType());
    }
}
