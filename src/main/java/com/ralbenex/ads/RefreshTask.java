package com.ralbenex.ads;

/**
 * Shows a freshly picked ad in the view, then posts itself again after the view's refresh gap.
 */
final class RefreshTask implements Runnable {

    final SSAdView view;

    RefreshTask(SSAdView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.adSource.pushAd(true);
        // A gap of 0 means do not refresh, so the task is not posted again.
        if (view.refreshGap != 0) {
            view.postDelayed(this, view.refreshGap * 1000);
        }
    }
}
