/*
 * Forwards a tap on the mute list to the fragment's host as an EditableItem. It does nothing when
 * no host is set.
 */
package com.ralbenex.auto.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ralbenex.auto.model.EditableItem;

final class MuteListItemClickListener implements AdapterView.OnItemClickListener {
    final MuteListFragment fragment;

    MuteListItemClickListener(MuteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        int count = fragment.listView.getHeaderViewsCount();
        // Header views take the first positions, so with one header, position 4 reads adapter item
        // 3. Nothing is sent when that item is null.
        if (fragment.host != null && fragment.adapter.getItem(position - count) != null) {
            fragment.host.onItemSelected((EditableItem) fragment.adapter.getItem(position - count));
        }
    }
}
