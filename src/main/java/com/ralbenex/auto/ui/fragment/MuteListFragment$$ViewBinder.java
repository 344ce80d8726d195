/*
 * Connects MuteListFragment to its layout. The list and the empty-state wrapper are stored in
 * fields, and the two configuration buttons get click listeners carrying this binder and the
 * fragment. Neither button is kept as a field, so unbind clears only the list and the wrapper.
 */
package com.ralbenex.auto.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbenex.volume.free.R;

public class MuteListFragment$$ViewBinder implements ButterKnife.ViewBinder<MuteListFragment> {
  @Override public void bind(ButterKnife.Finder finder, final MuteListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mute_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.mute_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.empty_wrapper, "field 'emptyWrapper'");
    target.emptyWrapper = finder.castView(view, R.id.empty_wrapper, "field 'emptyWrapper'");
    view = finder.findRequiredView(source, R.id.toConfigApp, "method 'toConfigApp'");
    view.setOnClickListener(new MuteListConfigAppClickListener(this, target));
    view = finder.findRequiredView(source, R.id.toConfigWifi, "method 'toConfigWifi'");
    view.setOnClickListener(new MuteListConfigWifiClickListener(this, target));
  }

  @Override public void unbind(MuteListFragment target) {
    target.listView = null;
    target.emptyWrapper = null;
  }
}
