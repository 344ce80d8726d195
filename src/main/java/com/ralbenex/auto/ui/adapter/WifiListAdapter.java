/*
 * Adapter for the wifi list, mixing section headers and networks held as WifiItem entries. Each
 * entry's own type field is its view type, and header type 1 is the one the pinned-section list
 * pins. Network rows show the ssid, a mute label when controlled, and a divider except right after
 * a header.
 */
package com.ralbenex.auto.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralbenex.auto.model.Wifi;
import com.ralbenex.auto.widget.PinnedSectionAdapter;
import com.ralbenex.volume.free.R;

import java.util.ArrayList;
import java.util.List;

public final class WifiListAdapter extends BaseAdapter implements PinnedSectionAdapter {
  private Context context;
  public List items;

  public WifiListAdapter(Context context) {
    items = new ArrayList();
    this.context = context;
  }

  @Override
  public final int getCount() {
    return items.size();
  }

  @Override
  public final Object getItem(int index) {
    // Position 0 yields null without reading the list; other positions give the entry's network,
    // which is null for headers.
    if (index > 0) {
      return ((WifiItem) items.get(index)).wifi;
    }
    return null;
  }

  @Override
  public final long getItemId(int index) {
    return index;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View rowView = convertView;
    WifiListAdapter$ViewHolder viewHolder;
    if (getItemViewType(position) == 1) {
      // Headers are inflated fresh each time rather than reusing the recycled view.
      rowView = LayoutInflater.from(this.context).inflate(R.layout.item_wifi_section, null);
      ((TextView) rowView).setText(((WifiItem) items.get(position)).sectionTitle);
    } else {
      // ListView recycles per view type, so a non-null view here is an earlier network row
      // carrying its holder.
      if (rowView == null) {
        rowView = LayoutInflater.from(this.context).inflate(R.layout.item_wifi_list, null);
        viewHolder = new WifiListAdapter$ViewHolder(rowView);
        rowView.setTag(viewHolder);
      } else {
        viewHolder = (WifiListAdapter$ViewHolder) rowView.getTag();
      }
      Wifi wifi = ((WifiItem) items.get(position)).wifi;
      viewHolder.ssid.setText(wifi.ssid);
      if (wifi.isControlled()) {
        viewHolder.status.setVisibility(View.VISIBLE);
        viewHolder.status.setText(R.string.mute_status);
      } else {
        // GONE removes the label's space, unlike INVISIBLE.
        viewHolder.status.setVisibility(View.GONE);
      }

      // For header, network A, network B, row A hides its divider and row B shows one.
      if (((WifiItem) items.get(position - 1)).type == 1) {
        viewHolder.divider.setVisibility(View.GONE);
      } else {
        viewHolder.divider.setVisibility(View.VISIBLE);
      }
    }
    return rowView;
  }

  @Override
  public final boolean isItemViewTypePinned(int viewType) {
    return viewType == 1;
  }

  @Override
  public final int getViewTypeCount() {
    return 2;
  }

  @Override
  public final int getItemViewType(int position) {
    return ((WifiItem) items.get(position)).type;
  }
}
