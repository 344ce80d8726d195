/*
 * Adapter for the list of muted entries, where each MuteItem is either a section header or an
 * editable wifi network or app with four stored volume levels. View type 0 marks headers, which
 * the pinned-section list keeps pinned, and type 1 marks entry rows.
 */
package com.ralbenex.auto.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.model.InstalledApp;
import com.ralbenex.auto.model.Wifi;
import com.ralbenex.auto.utils.glide.StringFetcherFactory;
import com.ralbenex.auto.widget.PinnedSectionAdapter;
import com.ralbenex.volume.free.R;

import java.util.ArrayList;
import java.util.List;

public final class MuteListAdapter extends BaseAdapter implements PinnedSectionAdapter {
  public List items = new ArrayList<MuteItem>();
  public Context context;

  public MuteListAdapter(Context context) {
    this.context = context;
  }

  @Override
  public final int getCount() {
    return this.items.size();
  }

  @Override
  public final Object getItem(int index) {
    // Returns the wrapped item, which is null for headers; getItemViewType tests exactly that.
    return ((MuteItem) items.get(index)).item;
  }

  @Override
  public final long getItemId(int index) {
    return index;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    MuteListAdapter$ViewHolder viewHolder;
    View rowView = convertView;
    if (getItemViewType(position) == 0) {
      // Headers are inflated fresh on every call, and the recycled view is not reused.
      rowView = LayoutInflater.from(this.context).inflate(R.layout.item_wifi_section, parent, false);
      ((TextView) rowView).setText(((MuteItem) items.get(position)).sectionTitle);
    } else {
      Wifi wifi;
      // ListView recycles only views of the same type, so a non-null view here is an earlier entry
      // row with its holder in the tag.
      if (rowView == null) {
        rowView = LayoutInflater.from(this.context).inflate(R.layout.item_mute_list, parent, false);
        viewHolder = new MuteListAdapter$ViewHolder(rowView);
        rowView.setTag(viewHolder);
      } else {
        viewHolder = (MuteListAdapter$ViewHolder) rowView.getTag();
      }
      EditableItem editableItem = ((MuteItem) items.get(position)).item;
      if (editableItem instanceof Wifi) {
        wifi = (Wifi) editableItem;
        // Wifi rows show the generic wifi drawable as a placeholder rather than a fetched icon.
        Glide.with(this.context).load("").placeholder(R.drawable.ic_wifi).into(viewHolder.icon);
        viewHolder.title.setText(wifi.ssid);
      } else if (editableItem instanceof InstalledApp) {
        InstalledApp installedApp = (InstalledApp) editableItem;
        Glide.with(this.context).using(new StringFetcherFactory()).from(String.class).load(installedApp.packageId).into(viewHolder.icon);
        viewHolder.title.setText(installedApp.name);
      }
      // Each bar shows the item's stored level for that stream.
      viewHolder.mediaVolume.setProgress(editableItem.media_volume);
      viewHolder.alarmVolume.setProgress(editableItem.alarm_volume);
      viewHolder.ringVolume.setProgress(editableItem.ring_volume);
      viewHolder.notifyVolume.setProgress(editableItem.notify_volume);
      // The divider hides right under a header: for header, wifi A, wifi B, row A has none and row
      // B has one.
      if (getItemViewType(position - 1) == 0) {
        viewHolder.divider.setVisibility(View.GONE);
      } else {
        viewHolder.divider.setVisibility(View.VISIBLE);
      }
    }
    return rowView;
  }

  @Override
  public final int getViewTypeCount() {
    return 2;
  }

  @Override
  public final int getItemViewType(int position) {
    return getItem(position) == null ? 0 : 1;
  }

  @Override
  public final boolean isItemViewTypePinned(int viewType) {
    return viewType == 0;
  }
}
