/*
 * Adapter for the installed-app list with name filtering: allApps holds every app, and
 * filteredApps, which every list callback reads, points either at allApps itself or at a reused
 * list of matches. Each row shows the app's icon loaded by package id, its name, its package id,
 * and a mute label when the app is controlled.
 */
package com.ralbenex.auto.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralbenex.auto.model.InstalledApp;
import com.ralbenex.auto.utils.glide.StringFetcherFactory;
import com.ralbenex.volume.free.R;

import java.util.ArrayList;
import java.util.List;

public final class AppListAdapter extends BaseAdapter {
  private Context context;
  private List filteredApps;
  public String filterText;
  public List allApps;
  private List matchedApps = new ArrayList();

  public AppListAdapter(Context context) {
    // filteredApps starts as its own empty list, so the list shows nothing until filter runs, even
    // if allApps is already filled.
    this.filteredApps = new ArrayList();
    this.allApps = new ArrayList();
    this.context = context;
  }

  @Override
  public final int getCount() {
    return this.filteredApps.size();
  }

  @Override
  public final Object getItem(int index) {
    return this.filteredApps.get(index);
  }

  @Override
  public final long getItemId(int index) {
    // Row ids are just positions, so they change whenever the filter does.
    return index;
  }

  public final void filter(String query) {
    if (TextUtils.isEmpty(query)) {
      this.filterText = null;
      // Shares the allApps list rather than copying it, so later changes to allApps appear after
      // the next notify.
      this.filteredApps = this.allApps;
    } else {
      this.filterText = query;
      this.matchedApps.clear();
      for (Object app : this.allApps) {
        InstalledApp installedApp = (InstalledApp) app;
        // Case-insensitive substring match on the name; for example the query "Ma" matches both
        // "Maps" and "Gmail".
        if (installedApp.name.toLowerCase().contains(query.toLowerCase())) {
          this.matchedApps.add(installedApp);
        }
      }
      this.filteredApps = this.matchedApps;
    }
    notifyDataSetChanged();
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    AppListAdapter$ViewHolder viewHolder;
    View rowView;
    InstalledApp app = (InstalledApp) this.filteredApps.get(position);
    // A recycled row skips inflation and is rebound below.
    if (convertView == null) {
      rowView = LayoutInflater.from(this.context).inflate(R.layout.item_app_list, parent, false);
      viewHolder = new AppListAdapter$ViewHolder(rowView);
      rowView.setTag(viewHolder);
    } else {
      viewHolder = (AppListAdapter$ViewHolder) convertView.getTag();
      rowView = convertView;
    }
    // Icons come through the custom string fetcher keyed by package id, with disk caching turned
    // off.
    Glide.with(this.context).using(new StringFetcherFactory()).from(String.class).load(app.packageId).diskCacheStrategy(DiskCacheStrategy.NONE).into(viewHolder.icon);
    viewHolder.title.setText(app.name);
    viewHolder.summary.setText(app.packageId);
    if (!app.isControlled()) {
      // INVISIBLE keeps the row's space.
      viewHolder.status.setVisibility(View.INVISIBLE);
    } else {
      viewHolder.status.setVisibility(View.VISIBLE);
      viewHolder.status.setText(R.string.mute_status);
    }
    return rowView;
  }
}
