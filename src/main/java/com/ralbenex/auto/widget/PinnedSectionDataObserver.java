/*
 * Makes the PinnedSectionListView rebuild its pinned section whenever the observed data set is
 * changed or invalidated.
 */
package com.ralbenex.auto.widget;

import android.database.DataSetObserver;

/**
 * 列表数据发生变化时会被调用
 */

final class PinnedSectionDataObserver extends DataSetObserver {

    PinnedSectionDataObserver(final PinnedSectionListView listview) {
        this.view = listview;
    }

    @Override
    public final void onChanged() {
        this.view.refreshPinnedSection();
    }

    /**
     * Invalidation gets the same refresh as a change.
     */
    @Override
    public final void onInvalidated() {
        this.view.refreshPinnedSection();
    }

    final PinnedSectionListView view;
}
