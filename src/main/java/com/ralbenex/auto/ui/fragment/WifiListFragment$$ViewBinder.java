/*
 * Connects WifiListFragment to its layout by storing the pinned-section list and the GPS prompt
 * view in fields. It attaches no click listeners, and unbind clears both fields.
 */
package com.ralbenex.auto.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbenex.volume.free.R;

public class WifiListFragment$$ViewBinder implements ButterKnife.ViewBinder<WifiListFragment> {
  @Override public void bind(ButterKnife.Finder finder, final WifiListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.gpsCheckView, "field 'gpsCheckView'");
    target.gpsCheckView = finder.castView(view, R.id.gpsCheckView, "field 'gpsCheckView'");
  }

  @Override public void unbind(WifiListFragment target) {
    target.listView = null;
    target.gpsCheckView = null;
  }
}
