/*
 * Wraps refreshPinnedSection of the held list view in a Runnable so it can be posted to run later.
 */
package com.ralbenex.auto.widget;

final class PinnedSectionRunnable implements Runnable {

    PinnedSectionRunnable(final PinnedSectionListView listview) {
        this.view = listview;
    }

    @Override
    public final void run() {
        this.view.refreshPinnedSection();
    }

    final PinnedSectionListView view;
}
