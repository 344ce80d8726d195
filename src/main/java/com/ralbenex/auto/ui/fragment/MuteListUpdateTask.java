/*
 * Turns a loaded list of wifi networks and apps into mute-list rows with section headers, installs
 * them in the adapter and toggles the empty view. A header row holds a null item and a title; an
 * item row holds the item and no title.
 */
package com.ralbenex.auto.ui.fragment;

import android.view.View;

import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.model.InstalledApp;
import com.ralbenex.auto.model.Wifi;
import com.ralbenex.auto.ui.adapter.MuteListAdapter;
import com.ralbenex.auto.ui.adapter.MuteItem;
import com.ralbenex.volume.free.R;

import java.util.ArrayList;
import java.util.List;

final class MuteListUpdateTask implements Runnable {
    final MuteListFragment fragment;
    final List items;

    MuteListUpdateTask(MuteListFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        try {
            // The overlay is hidden first, so it goes away even if building the rows throws.
            fragment.hideLoading();
            MuteListAdapter adapter = fragment.adapter;
            List<MuteItem> entries = new ArrayList<>();
            for (EditableItem item : (List<EditableItem>) items) {
                // a section header precedes the wifi block and each run of apps
                if (item instanceof Wifi && entries.size() == 0) {
                    entries.add(new MuteItem(null,
                            adapter.context.getString(R.string.type_wifi)));
                }
                // A header row's null item fails instanceof. For [App A, Wifi W, App B] the rows
                // are app header, A, W, app header, B; a wifi that isn't first gets no header.
                if (item instanceof InstalledApp && (entries.size() == 0
                        || !(entries.get(entries.size() - 1).item instanceof InstalledApp))) {
                    entries.add(new MuteItem(null,
                            adapter.context.getString(R.string.type_app)));
                }
                entries.add(new MuteItem(item, null));
            }
            adapter.items = entries;
            adapter.notifyDataSetChanged();
            // Empty input shows the empty view, and the rows list is then empty as well.
            if (items.size() == 0) {
                fragment.emptyWrapper.setVisibility(View.VISIBLE);
            } else {
                fragment.emptyWrapper.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }
    }
}
