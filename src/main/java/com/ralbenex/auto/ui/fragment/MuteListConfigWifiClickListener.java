/*
 * Calls MuteListFragment.toConfigWifi when the bound view is clicked. As a ButterKnife
 * DebouncingOnClickListener, it drops a click that follows another too closely. The binder
 * reference is only stored.
 */
package com.ralbenex.auto.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MuteListConfigWifiClickListener extends DebouncingOnClickListener {
    final MuteListFragment$$ViewBinder binder;
    final MuteListFragment fragment;

    MuteListConfigWifiClickListener(MuteListFragment$$ViewBinder binder, MuteListFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.toConfigWifi();
    }
}
