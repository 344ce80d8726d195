/*
 * Checks one newly foreground package against the InstalledApp table; SystemAccessibilityService
 * queues it through BackgroundExecutor. For a controlled app it applies that app's volume profile
 * and records the package in the service's currentPackage. For any other app it restores the saved
 * volume, but only if a profile is currently applied. In both branches, when the background-music
 * preference is on and music is playing, the volume is left alone and a toast explains why.
 * currentPackage is the shared state that tells both branches whether a profile is active.
 */
package com.ralbenex.auto;

import android.support.v7.preference.PreferenceManager;
import android.text.TextUtils;

import com.activeandroid.query.Select;
import com.ralbenex.auto.core.VolumeController;
import com.ralbenex.auto.model.InstalledApp;
import com.ralbenex.auto.utils.SeekBarBinder;
import com.ralbenex.auto.utils.ToastUtils;
import com.ralbenex.volume.free.R;

final class ForegroundAppChecker implements Runnable {

    final SystemAccessibilityService service;

    public ForegroundAppChecker(SystemAccessibilityService service, String packageName) {
        this.service = service;
        this.packageName = packageName;
    }

    private String packageName;

    @Override
    public final void run() {
        // executeSingle gives null when no row has this package_id, which sends the flow to the
        // restore branch.
        InstalledApp installedApp = new Select().from(InstalledApp.class).where("package_id = ?", packageName).executeSingle();

        if (installedApp != null && installedApp.isControlled()) {

            boolean isMusicActive = false;
            // The music check only happens when the user has turned on the background-music
            // preference; it defaults to false.
            if (PreferenceManager.getDefaultSharedPreferences(AutoApplication.getApp()).getBoolean(service.getString(R.string.key_background_music), false)) {
                isMusicActive = service.audioManager.isMusicActive();
            }

            if (isMusicActive) {
                ToastUtils.show(AutoApplication.getApp().getString(R.string.volume_adjust_background_music));
            }
            else {
                // Saves the current volume before the first profile is applied, so loadVolumeConfig
                // can return to it; a switch between controlled apps keeps that saved volume.
                if (TextUtils.isEmpty(service.currentPackage)) {
                    VolumeController.saveVolumeConfig();
                }
                service.currentPackage = packageName;

                //adjust
                SeekBarBinder.applyVolume(installedApp);

                // The confirmation toast shows unless the user has turned it off; the preference
                // defaults to true.
                if (PreferenceManager.getDefaultSharedPreferences(AutoApplication.getApp()).getBoolean(service.getString(R.string.key_show_toast), true)) {
                    ToastUtils.show(AutoApplication.getApp().getString(R.string.volume_adjust));
                }
            }
        }
        else {
            //判断是否需要回复
            if (!TextUtils.isEmpty(service.currentPackage)) {

                // Example: moving from controlled app A to an uncontrolled app B while
                // currentPackage is "A" clears it and reloads the saved volume. If currentPackage
                // is empty, nothing happens.
                boolean isMusicActive = false;
                if (PreferenceManager.getDefaultSharedPreferences(AutoApplication.getApp()).getBoolean(service.getString(R.string.key_background_music), false)) {
                    isMusicActive = service.audioManager.isMusicActive();
                }

                if (isMusicActive) {
                    ToastUtils.show(AutoApplication.getApp().getString(R.string.volume_adjust_background_music));
                }
                else {
                    // Cleared before loading, so the next controlled app sees an empty value and
                    // saves the volume again.
                    service.currentPackage = null;
                    VolumeController.loadVolumeConfig();
                }
            }
        }

    }
}
