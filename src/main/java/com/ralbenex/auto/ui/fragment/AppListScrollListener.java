/*
 * Scroll listener for an AppListFragment's list. Both callbacks are empty, so attaching it changes
 * no state, and the fragment reference is only stored.
 */
package com.ralbenex.auto.ui.fragment;

import android.widget.AbsListView;

final class AppListScrollListener implements AbsListView.OnScrollListener {
    final AppListFragment fragment;

    AppListScrollListener(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
