/*
 * Forwards a tap on the wifi list to the fragment's host as a Wifi. It does nothing when no host
 * is set.
 */
package com.ralbenex.auto.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ralbenex.auto.model.Wifi;

final class WifiListItemClickListener implements AdapterView.OnItemClickListener {
    final WifiListFragment fragment;

    WifiListItemClickListener(WifiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (fragment.host != null) {
            int count = fragment.listView.getHeaderViewsCount();
            // Subtracting the header count maps the list position to the adapter index. Nothing is
            // sent when that index holds null.
            if (fragment.adapter.getItem(position - count) != null) {
              fragment.host.onItemSelected((Wifi)fragment.adapter.getItem(position - count));
            }
        }
    }
}
