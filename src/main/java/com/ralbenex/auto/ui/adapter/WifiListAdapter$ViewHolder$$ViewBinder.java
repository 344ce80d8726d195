/*
 * Binder that fills the wifi row holder's ssid, status and divider views from a row view and
 * clears them on unbind.
 */
package com.ralbenex.auto.ui.adapter;

import butterknife.ButterKnife;

import com.ralbenex.volume.free.R;

// ButterKnife finds this binder through the holder's class name.
public class WifiListAdapter$ViewHolder$$ViewBinder implements ButterKnife.ViewBinder<WifiListAdapter$ViewHolder> {
  @Override
  public void bind(ButterKnife.Finder finder, WifiListAdapter$ViewHolder target, Object source) {
    // Each lookup is required, so a layout without the id fails binding; the divider stays a plain
    // View without a cast.
    target.ssid = finder.castView(finder.findRequiredView(source, R.id.ssid, "field 'ssid'"), R.id.ssid, "field 'ssid'");
    target.divider = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.status = finder.castView(finder.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'");
  }

  @Override
  public void unbind(WifiListAdapter$ViewHolder target) {
    target.ssid = null;
    target.divider = null;
    target.status = null;
  }
}
