/*
 * Binder that fills the four row fields of the app list holder from a row view and clears them
 * again on unbind.
 */
package com.ralbenex.auto.ui.adapter;

import butterknife.ButterKnife;

import com.ralbenex.volume.free.R;

// ButterKnife finds this binder through the holder's class name.
public class AppListAdapter$ViewHolder$$ViewBinder implements ButterKnife.ViewBinder<AppListAdapter$ViewHolder> {
  @Override
  public void bind(ButterKnife.Finder finder, AppListAdapter$ViewHolder target, Object source) {
    // Each lookup is required, so a row layout lacking the id fails binding; castView converts the
    // found view to the field's declared type.
    target.icon = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.summary = finder.castView(finder.findRequiredView(source, R.id.summary, "field 'summary'"), R.id.summary, "field 'summary'");
    target.status = finder.castView(finder.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'");
  }

  @Override
  public void unbind(AppListAdapter$ViewHolder target) {
    // Clearing the fields drops the holder's references to the row's views.
    target.icon = null;
    target.title = null;
    target.summary = null;
    target.status = null;
  }
}
