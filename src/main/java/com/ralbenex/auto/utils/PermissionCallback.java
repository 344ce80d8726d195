package com.ralbenex.auto.utils;

import android.util.Log;

import rx.functions.Action1;

/**
 * Receives whether WRITE_SETTINGS is held after SwitchEnableListener's request. The switch's change
 * goes on either way (without the permission the write-settings screen was opened already), so the
 * result is only reported to the log.
 */
public final class PermissionCallback implements Action1<Boolean> {

  @Override public final void call(Boolean granted) {
    Log.d("PermissionCallback", "android.permission.WRITE_SETTINGS granted: " + granted);
  }
}
