package com.ralbenex.auto.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import b.c_2;

import com.ralbenex.auto.mvp.ItemEditorPresenter;
import com.ralbenex.auto.utils.PermissionCallback;
import com.ralbenex.auto.widget.SwitchPreference;
import com.ralbenex.auto.widget.SwitchPreferenceChangeListener;

/**
 * Shared by all four tone switches. The page context must be an Activity, or the cast fails.
 */
final class SwitchEnableListener implements SwitchPreferenceChangeListener {
  final PageEdit page;

  private SwitchEnableListener(PageEdit page) {
    this.page = page;
  }

  SwitchEnableListener(PageEdit page, byte b) {
    this(page);
  }

  @Override public final void onSwitchChanged(SwitchPreference switchPreference, boolean isOn) {
    Intent intent;
    Activity activity = (Activity) page.context;

    // On M and above, without write permission, this opens the system write-settings screen for
    // this package and then continues anyway.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (!Settings.System.canWrite(activity)) {
        intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
      }
    }

    // requests WRITE_SETTINGS through the permission library and reports to the callback
    com.tbruyelle.rxpermissions.b_2 permissions = com.tbruyelle.rxpermissions.b_2.a(activity);
    String[] requested = {"android.permission.WRITE_SETTINGS"};
    b.a_2 source = b.a_2.a((Object) null);
    b.a_2 ensured = (b.a_2) new com.tbruyelle.rxpermissions.c(permissions, requested).a(source);
    PermissionCallback callback = new PermissionCallback();
    b.a_2.a(new c_2(ensured, callback), ensured);

    ((ItemEditorPresenter) page.presenter).setSwitchPreference(switchPreference);
  }
}
