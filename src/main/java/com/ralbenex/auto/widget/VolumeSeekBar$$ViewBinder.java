/*
 * Wires VolumeSeekBar's four view fields to the views with matching ids under source, and nulls
 * them again on unbind. Each view is looked up as required, so a missing id throws at that point;
 * it is then cast to the field's type. The quoted string names the field in any failure message.
 */
package com.ralbenex.auto.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralbenex.volume.free.R;

public class VolumeSeekBar$$ViewBinder implements ViewBinder<VolumeSeekBar> {
  @Override
  public void bind(Finder finder, VolumeSeekBar target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.volume_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.volume_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.volume_title_progress, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.volume_title_progress, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.volume_seek_bar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.volume_seek_bar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.volume_mute_switch, "field 'controlSwitch'");
    target.controlSwitch = finder.castView(view, R.id.volume_mute_switch, "field 'controlSwitch'");
  }

  @Override
  public void unbind(VolumeSeekBar target) {
    // Nulls every field that bind set, so the views can be released.
    target.titleView = null;
    target.progressView = null;
    target.seekBar = null;
    target.controlSwitch = null;
  }
}
