/*
 * Debounced click handler, built with a SearchBoxView$$ViewBinder and its target, that calls
 * closeSearch on that target.
 */
package com.ralbenex.auto.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchCloseClickListener extends DebouncingOnClickListener {

    SearchCloseClickListener(SearchBoxView$$ViewBinder binder, SearchBoxView target) {
        this.binder = binder;
        this.target = target;
    }

    /**
     * Runs in place of onClick; the base class filters out rapid repeat clicks.
     */
    @Override
    public final void doClick(final View view) {
        this.target.closeSearch();
    }

    final SearchBoxView$$ViewBinder binder;
    final SearchBoxView target;
}
