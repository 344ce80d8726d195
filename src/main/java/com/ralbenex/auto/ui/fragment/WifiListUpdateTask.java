/*
 * Rebuilds the wifi adapter's rows from a loaded list. Networks for which isScanedWifi is true
 * come first under a nearby heading, and the rest follow under a saved heading, each group sorted
 * by Wifi's natural order. An empty result asks the fragment to check GPS, and a non-empty one
 * hides and empties the GPS view.
 */
package com.ralbenex.auto.ui.fragment;

import android.view.View;

import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.model.Wifi;
import com.ralbenex.auto.ui.adapter.WifiListAdapter;
import com.ralbenex.auto.ui.adapter.WifiItem;
import com.ralbenex.auto.widget.GpsCheckView;
import com.ralbenex.volume.free.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class WifiListUpdateTask implements Runnable {
    final WifiListFragment fragment;
    final List items;

    WifiListUpdateTask(WifiListFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        try {
            // A null list leaves the rows untouched and only hides the overlay.
            if (items != null) {
              WifiListAdapter adapter = fragment.adapter;
              // Rows are replaced rather than appended, so a reload doesn't duplicate them.
              adapter.items.clear();
              List<Wifi> scanned = new ArrayList<>();
              List<Wifi> saved = new ArrayList<>();
              for (Wifi wifi : (List<Wifi>) items) {
                  if (wifi.isScanedWifi()) {
                      scanned.add(wifi);
                      continue;
                  }
                  saved.add(wifi);
              }
              Collections.sort(scanned);
              Collections.sort(saved);
              // A heading goes in only before a group's first element, so an empty group gets
              // none: 2 scanned and 0 saved give the nearby heading, s1, s2.
              for (int i = 0; i < scanned.size(); i++) {
                  if (i == 0) {
                      adapter.items.add(new WifiItem(
                              AutoApplication.getApp().getString(R.string.nearby_wifi)));
                  }
                  adapter.items.add(new WifiItem(scanned.get(i)));
              }
              for (int i = 0; i < saved.size(); i++) {
                  if (i == 0) {
                      adapter.items.add(new WifiItem(
                              AutoApplication.getApp().getString(R.string.saved_wifi)));
                  }
                  adapter.items.add(new WifiItem(saved.get(i)));
              }
              adapter.notifyDataSetChanged();
              // The emptiness test uses the input list, not the built rows.
              if (items.size() == 0) {
                  fragment.checkGpsEnabled();
              } else {
                  GpsCheckView gpsCheckView = fragment.gpsCheckView;
                  if (gpsCheckView.getVisibility() == View.VISIBLE) {
                      gpsCheckView.setVisibility(View.GONE);
                      gpsCheckView.removeAllViews();
                  }
              }
            }
            // Reached only when nothing above throws; an exception skips it.
            fragment.hideLoading();
        } catch (Exception ex) {
        }
    }
}
