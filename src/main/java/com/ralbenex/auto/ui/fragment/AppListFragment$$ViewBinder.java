/*
 * Connects AppListFragment to its layout. bind looks up the list, the hint text and the hint's
 * wrapper in the source view and stores them in the fragment's fields. It also routes clicks on
 * the start button to a listener holding both this binder and the fragment. unbind clears only the
 * three fields; the click listener stays on the button.
 */
package com.ralbenex.auto.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbenex.volume.free.R;

public class AppListFragment$$ViewBinder implements ButterKnife.ViewBinder<AppListFragment> {
  @Override public void bind(ButterKnife.Finder finder, final AppListFragment target, Object source) {
    View view;
    // With ButterKnife, a missing id makes the lookup fail, and the quoted description names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.app_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.app_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.service_not_start_hint, "field 'serviceNotStartHint'");
    target.serviceNotStartHint = finder.castView(view, R.id.service_not_start_hint, "field 'serviceNotStartHint'");
    view = finder.findRequiredView(source, R.id.service_not_start_wrapper, "field 'serviceNotStartWrapper'");
    target.serviceNotStartWrapper = view;
    view = finder.findRequiredView(source, R.id.service_start_btn, "method 'startAccessibilityService'");
    view.setOnClickListener(new AppListAccessibilityClickListener(this, target));
  }

  @Override public void unbind(AppListFragment target) {
    target.listView = null;
    target.serviceNotStartHint = null;
    target.serviceNotStartWrapper = null;
  }
}
