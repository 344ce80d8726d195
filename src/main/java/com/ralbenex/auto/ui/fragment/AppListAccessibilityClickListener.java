/*
 * Calls AppListFragment.startAccessibilityService when the bound view is clicked. As a ButterKnife
 * DebouncingOnClickListener, it drops a click that follows another too closely.
 */
package com.ralbenex.auto.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AppListAccessibilityClickListener extends DebouncingOnClickListener {
  final AppListFragment$$ViewBinder binder;
  final AppListFragment fragment;

  AppListAccessibilityClickListener(AppListFragment$$ViewBinder binder, AppListFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.startAccessibilityService();
  }
}
