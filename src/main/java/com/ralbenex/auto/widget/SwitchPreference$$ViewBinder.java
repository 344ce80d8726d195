/*
 * Connects a SwitchPreference to its inflated row: bind looks up the required title and switch
 * views and casts them into titleView and switchView, and unbind nulls both. SwitchPreference
 * binds in its constructor and on each attach, and unbinds on detach.
 */
package com.ralbenex.auto.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbenex.volume.free.R;

public class SwitchPreference$$ViewBinder implements ButterKnife.ViewBinder<SwitchPreference> {
  @Override public void bind(ButterKnife.Finder finder, SwitchPreference target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.preference_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.preference_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.preference_switch, "field 'switchView'");
    target.switchView = finder.castView(view, R.id.preference_switch, "field 'switchView'");
  }

  @Override public void unbind(SwitchPreference target) {
    target.titleView = null;
    target.switchView = null;
  }
}
