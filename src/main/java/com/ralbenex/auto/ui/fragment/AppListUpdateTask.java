/*
 * Installs a loaded app list into the fragment's adapter and hides the loading overlay.
 */
package com.ralbenex.auto.ui.fragment;

import android.view.View;

import com.ralbenex.auto.ui.adapter.AppListAdapter;

import java.util.List;

final class AppListUpdateTask implements Runnable {
    final AppListFragment fragment;
    final List items;

    AppListUpdateTask(AppListFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        // Once the fragment is hidden or its list view is gone, nothing runs, including
        // hideLoading.
        if (!fragment.isVisible() || fragment.listView == null) {
            return;
        }
        if (items != null && items.size() > 0) {
            fragment.listView.setVisibility(View.VISIBLE);
            AppListAdapter adapter = fragment.adapter;
            adapter.allApps = items;
            // Re-applies the current filterText against the new allApps, so the typed search stays
            // in force.
            adapter.filter(adapter.filterText);
        }
        // Runs for null or empty input too; the list view then keeps its previous visibility.
        fragment.hideLoading();
    }
}
