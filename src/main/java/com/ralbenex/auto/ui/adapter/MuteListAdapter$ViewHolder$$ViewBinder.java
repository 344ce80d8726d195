/*
 * Binder that fills the mute list holder's icon, title, four volume bars and divider from a row
 * view, and nulls them on unbind.
 */
package com.ralbenex.auto.ui.adapter;

import butterknife.ButterKnife;

import com.ralbenex.volume.free.R;

// ButterKnife finds this binder through the holder's class name.
public class MuteListAdapter$ViewHolder$$ViewBinder implements ButterKnife.ViewBinder<MuteListAdapter$ViewHolder> {
  @Override
  public void bind(ButterKnife.Finder finder, MuteListAdapter$ViewHolder target, Object source) {
    // Each lookup is required, so a row layout missing one of these ids fails binding; castView
    // converts the found view to the field's declared type, here an ImageView, TextView or
    // VolumeProgressView.
    target.icon = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.mediaVolume = finder.castView(finder.findRequiredView(source, R.id.media_volume, "field 'mediaVolume'"), R.id.media_volume, "field 'mediaVolume'");
    target.alarmVolume = finder.castView(finder.findRequiredView(source, R.id.alarm_volume, "field 'alarmVolume'"), R.id.alarm_volume, "field 'alarmVolume'");
    target.ringVolume = finder.castView(finder.findRequiredView(source, R.id.ring_volume, "field 'ringVolume'"), R.id.ring_volume, "field 'ringVolume'");
    target.notifyVolume = finder.castView(finder.findRequiredView(source, R.id.notify_volume, "field 'notifyVolume'"), R.id.notify_volume, "field 'notifyVolume'");
    // The divider stays a plain View, so it needs no cast.
    target.divider = finder.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind(MuteListAdapter$ViewHolder target) {
    // Clearing every field drops the holder's references to the row views once the row is unbound.
    target.icon = null;
    target.title = null;
    target.mediaVolume = null;
    target.alarmVolume = null;
    target.ringVolume = null;
    target.notifyVolume = null;
    target.divider = null;
  }
}
