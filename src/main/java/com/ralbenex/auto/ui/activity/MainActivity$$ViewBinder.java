/*
 * Looks up each bound view of MainActivity by resource id and stores it in the matching field.
 * unbind clears those fields again, and MainActivity.onDestroy triggers it through
 * ButterKnife.unbind.
 */
package com.ralbenex.auto.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbenex.volume.free.R;

public class MainActivity$$ViewBinder implements ButterKnife.ViewBinder<MainActivity> {
  @Override public void bind(final ButterKnife.Finder finder, final MainActivity target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the layout lacks the id, so each of
    // these views must exist in the content layout.
    view = finder.findRequiredView(source, R.id.home_viewpager, "field 'mainViewPager'");
    target.mainViewPager = finder.castView(view, R.id.home_viewpager, "field 'mainViewPager'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.pageView, "field 'pageView'");
    target.pageView = finder.castView(view, R.id.pageView, "field 'pageView'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
    view = finder.findRequiredView(source, R.id.tab_shadow, "field 'tabShadowView'");
    // No cast is needed here because tabShadowView is declared as a plain View.
    target.tabShadowView = view;
  }

  @Override public void unbind(MainActivity target) {
    target.mainViewPager = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.pageView = null;
    target.rootView = null;
    target.tabShadowView = null;
  }
}
