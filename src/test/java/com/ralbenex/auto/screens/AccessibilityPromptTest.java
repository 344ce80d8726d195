/*
 * Checks the prompt on the apps tab that asks for SystemAccessibilityService. It shows while the
 * secure setting does not list the service, and its button starts the system's accessibility
 * settings with a toast naming the app. A freshly opened MainActivity hides it once the setting
 * lists the service.
 */
package com.ralbenex.auto.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.provider.Settings;
import android.view.View;

import com.ralbenex.auto.AppRun;
import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.SystemAccessibilityService;
import com.ralbenex.auto.ui.activity.MainActivity;
import com.ralbenex.volume.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The apps tab's prompt while SystemAccessibilityService is off. */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityPromptTest {

    /** The prompt shows while the service is off, opens accessibility settings, and hides once it is on. */
    @Test
    public void promptOpensSettingsAndHidesWhenEnabled() {
        MainActivity main = AppRun.openMain();
        assertEquals(View.VISIBLE, main.findViewById(R.id.service_not_start_wrapper).getVisibility());
        main.findViewById(R.id.service_start_btn).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS,
                shadowOf(AutoApplication.getApp()).getNextStartedActivity().getAction());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(main.getString(R.string.app_name)));
        // Enabled services are stored as one colon-separated string, and another component is put
        // first, so the check must find this service anywhere in the list and not only as the
        // whole value.
        Settings.Secure.putString(main.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "com.example/.Other:" + new ComponentName(main, SystemAccessibilityService.class).flattenToString());
        main = AppRun.openMain();
        assertEquals(View.GONE, main.findViewById(R.id.service_not_start_wrapper).getVisibility());
    }
}
