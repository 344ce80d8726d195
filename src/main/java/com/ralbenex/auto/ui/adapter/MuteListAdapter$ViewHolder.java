/*
 * Holds one mute list row: its icon, title, a divider line and one volume bar each for the media,
 * alarm, ring and notification levels, filled by ButterKnife from the row view in the constructor.
 */
package com.ralbenex.auto.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbenex.auto.widget.VolumeProgressView;
import com.ralbenex.volume.free.R;

class MuteListAdapter$ViewHolder {
  @Bind({R.id.divider}) View divider;
  @Bind({R.id.icon}) ImageView icon;
  @Bind({R.id.alarm_volume}) VolumeProgressView alarmVolume;
  @Bind({R.id.ring_volume}) VolumeProgressView ringVolume;
  @Bind({R.id.notify_volume}) VolumeProgressView notifyVolume;
  @Bind({R.id.title}) TextView title;
  @Bind({R.id.media_volume}) VolumeProgressView mediaVolume;

  MuteListAdapter$ViewHolder(View view) {
    ButterKnife.bind(this, view);
  }
}
