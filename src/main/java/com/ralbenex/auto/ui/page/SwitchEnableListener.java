/*
 * Handles a change on any of the four tone switches: it may send the user to the system
 * write-settings screen, requests WRITE_SETTINGS, and then hands the changed preference to the
 * presenter.
 */
package com.ralbenex.auto.ui.page;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.ralbenex.auto.contract.ItemEditorPresenter;
import com.ralbenex.auto.utils.PermissionCallback;
import com.ralbenex.auto.widget.SwitchPreference;
import com.ralbenex.auto.widget.SwitchPreferenceChangeListener;
import com.tbruyelle.rxpermissions.RxPermissions;

final class SwitchEnableListener implements SwitchPreferenceChangeListener {
  final PageEdit page;

  SwitchEnableListener(PageEdit page) {
    this.page = page;
  }

  @Override public final void onSwitchChanged(SwitchPreference switchPreference, boolean isOn) {
    Intent intent;
    // Assumes the page was built with an Activity context, because any other context fails this
    // cast.
    Activity activity = (Activity) page.context;

    // On API 23 and up, when this app cannot write system settings, opens that permission screen
    // for this package, and the rest of the method still runs without waiting.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (!Settings.System.canWrite(activity)) {
        intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
      }
    }

    // requests WRITE_SETTINGS through the permission library and reports to the callback
    RxPermissions permissions = RxPermissions.getInstance(activity);
    String[] requested = {Manifest.permission.WRITE_SETTINGS};
    PermissionCallback callback = new PermissionCallback();
    permissions.request(requested).subscribe(callback);

    ((ItemEditorPresenter) page.presenter).setSwitchPreference(switchPreference);
  }
}
