/*
 * Refreshes the mute list when either the app-list or the wifi-list refresh broadcast arrives,
 * since the list holds both kinds. The presenter must be a RefreshPresenter.
 */
package com.ralbenex.auto.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralbenex.auto.contract.RefreshPresenter;

final class MuteListRefreshReceiver extends BroadcastReceiver {
    final MuteListFragment fragment;

    MuteListRefreshReceiver(MuteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // isEmpty screens out a null action, and any other action is ignored.
        if (!TextUtils.isEmpty(action) && (action.equals("com.ralbenex.volume.free.app_list_refresh") || action.equals("com.ralbenex.volume.free.wifi_list_refresh"))) {
            ((RefreshPresenter) fragment.presenter).refresh();
        }
    }
}
