/*
 * Forwards every scroll event to the list's delegateScrollListener, if set, and then picks the
 * section header to pin from the first visible item. A section item is pinned itself unless it
 * sits flush with the top padding. Any other item uses the position from findSectionPosition when
 * that is not negative. Otherwise hidePinnedSection runs.
 */
package com.ralbenex.auto.widget;

import android.widget.AbsListView;
import android.widget.ListAdapter;

final class PinnedSectionScrollListener implements AbsListView.OnScrollListener {

    PinnedSectionScrollListener(final PinnedSectionListView view) {
        this.view = view;
    }

    @Override
    public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
        if (this.view.delegateScrollListener != null) {
            this.view.delegateScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public final void onScroll(final AbsListView view, final int first, final int count, final int total) {

        if (this.view.delegateScrollListener != null) {
            this.view.delegateScrollListener.onScroll(view, first, count, total);
        }

        ListAdapter adapter = this.view.getAdapter();
        // Returns before hiding, so with no adapter or no visible rows the pinned view stays as it
        // was.
        if (adapter == null || count == 0) return;

        PinnedSectionListView list = this.view;

        int section;

        // first visible item is itself a section: pin it unless it already sits at the top
        if (PinnedSectionListView.isPinnedViewType(adapter, adapter.getItemViewType(first))) {
            // Child 0 is the view for item first, and it exists because count is positive.
            if (list.getChildAt(0).getTop() != list.getPaddingTop()) {
                list.showPinnedSection(first, first, count);
                return;
            }
        } else {
            section = list.findSectionPosition(first);
            if (section >= 0) {
                list.showPinnedSection(section, first, count);
                return;
            }
        }

        // no other pinned sections
        list.hidePinnedSection();
    }

    final PinnedSectionListView view;
}
