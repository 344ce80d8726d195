/*
 * Reloads the app list when the app-list refresh broadcast arrives, by calling refresh on the
 * fragment's presenter. The presenter must be a SettingsPresenter or the cast fails.
 */
package com.ralbenex.auto.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralbenex.auto.contract.SettingsPresenter;

final class AppListRefreshReceiver extends BroadcastReceiver {
    final AppListFragment fragment;

    AppListRefreshReceiver(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // isEmpty screens out a null action before equals is called.
        if (!TextUtils.isEmpty(action) && action.equals("com.ralbenex.volume.free.app_list_refresh")) {
            ((SettingsPresenter) fragment.presenter).refresh();
        }
    }
}
