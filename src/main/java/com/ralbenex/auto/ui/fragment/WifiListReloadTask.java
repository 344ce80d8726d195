/*
 * Runnable that reloads the wifi list by calling load on the fragment's presenter, which must be a
 * LoadPresenter.
 */
package com.ralbenex.auto.ui.fragment;

import com.ralbenex.auto.contract.LoadPresenter;

final class WifiListReloadTask implements Runnable {
    final WifiListFragment fragment;

    WifiListReloadTask(WifiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ((LoadPresenter) fragment.presenter).load();
    }
}
