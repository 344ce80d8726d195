/*
 * Refreshes the fragment's RefreshPresenter and then starts its ad view.
 */
package com.ralbenex.auto.ui.fragment;

import com.ralbenex.auto.contract.RefreshPresenter;

final class MuteListReloadTask implements Runnable {
    final MuteListFragment fragment;

    MuteListReloadTask(MuteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ((RefreshPresenter) fragment.presenter).refresh();
        // Only startAds is guarded: a failing refresh still propagates, while an ad failure is
        // dropped.
        try {
            fragment.adView.startAds();
        } catch (Exception ex) {
        }
    }
}
