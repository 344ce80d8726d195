/*
 * Holds one wifi row's ssid label, mute status label and divider, filled by ButterKnife from the
 * row view.
 */
package com.ralbenex.auto.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbenex.volume.free.R;

class WifiListAdapter$ViewHolder {
  @Bind({R.id.divider}) View divider;
  @Bind({R.id.ssid}) TextView ssid;
  @Bind({R.id.status}) TextView status;

  WifiListAdapter$ViewHolder(View view) {
    ButterKnife.bind(this, view);
  }
}
