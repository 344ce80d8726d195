/*
 * Holds the icon, title, summary and status views of one app list row, bound once per inflated row
 * by ButterKnife in the constructor.
 */
package com.ralbenex.auto.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbenex.volume.free.R;

class AppListAdapter$ViewHolder {
  @Bind({R.id.status}) TextView status;
  @Bind({R.id.icon}) ImageView icon;
  @Bind({R.id.title}) TextView title;
  @Bind({R.id.summary}) TextView summary;

  AppListAdapter$ViewHolder(View view) {
    ButterKnife.bind(this, view);
  }
}
