/*
 * Refreshes the fragment's SettingsPresenter and then starts its ad view. An exception in either
 * step is caught and dropped, and a failing refresh also skips startAds.
 */
package com.ralbenex.auto.ui.fragment;

import com.ralbenex.auto.contract.SettingsPresenter;

final class AppListReloadTask implements Runnable {
    final AppListFragment fragment;

    AppListReloadTask(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            ((SettingsPresenter) fragment.presenter).refresh();
            fragment.adView.startAds();
        } catch (Exception ex) {
        }
    }
}
