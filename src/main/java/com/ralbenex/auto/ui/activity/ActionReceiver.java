/*
 * Broadcast receiver tied to the main activity; each broadcast whose intent has a null or empty
 * action returns at once and does nothing else.
 */
package com.ralbenex.auto.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

final class ActionReceiver extends BroadcastReceiver {
  final MainActivity activity;

  ActionReceiver(MainActivity mainActivity) {
    activity = mainActivity;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (TextUtils.isEmpty(intent.getAction())) {
      return;
    }
  }
}
