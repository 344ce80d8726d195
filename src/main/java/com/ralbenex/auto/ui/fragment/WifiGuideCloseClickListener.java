/*
 * Calls WifiGuideFragment.close when the bound view is clicked. As a ButterKnife
 * DebouncingOnClickListener, it drops a click that follows another too closely.
 */
package com.ralbenex.auto.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class WifiGuideCloseClickListener extends DebouncingOnClickListener {
    final WifiGuideFragment$$ViewBinder binder;
    final WifiGuideFragment fragment;

    WifiGuideCloseClickListener(WifiGuideFragment$$ViewBinder binder, WifiGuideFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.close();
    }
}
