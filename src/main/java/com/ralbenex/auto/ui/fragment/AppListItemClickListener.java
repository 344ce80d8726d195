/*
 * Forwards a tap on the app list to the fragment's host as the tapped EditableItem. It does
 * nothing when no host is set.
 */
package com.ralbenex.auto.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ralbenex.auto.model.EditableItem;

final class AppListItemClickListener implements AdapterView.OnItemClickListener {
    final AppListFragment fragment;

    AppListItemClickListener(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Position 0 is the header row, which opens nothing.
        if (fragment.host != null && position > 0) {
            // Subtracting one skips the header row, so position 3 selects adapter item 2.
            fragment.host.onItemSelected((EditableItem) fragment.adapter.getItem(position - 1));
        }
    }
}
