/*
 * Reloads the wifi list through the fragment's LoadPresenter when the wifi-list refresh broadcast
 * arrives.
 */
package com.ralbenex.auto.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralbenex.auto.contract.LoadPresenter;

final class WifiListRefreshReceiver extends BroadcastReceiver {
    final WifiListFragment fragment;

    WifiListRefreshReceiver(WifiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Returns early for a null, empty or different action. Putting the literal first keeps
        // equals off the action.
        if (TextUtils.isEmpty(action) || !"com.ralbenex.volume.free.wifi_list_refresh".equals(action)) return;
        ((LoadPresenter) fragment.presenter).load();
    }
}
