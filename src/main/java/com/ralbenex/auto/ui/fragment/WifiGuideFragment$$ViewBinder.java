/*
 * Connects WifiGuideFragment to its layout. The pager, indicator, close button and next button are
 * stored in fields, and both buttons also get click listeners holding this binder and the
 * fragment. unbind clears all four fields but leaves the click listeners on the buttons.
 */
package com.ralbenex.auto.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbenex.volume.free.R;

public class WifiGuideFragment$$ViewBinder implements ButterKnife.ViewBinder<WifiGuideFragment> {
  @Override public void bind(ButterKnife.Finder finder, final WifiGuideFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    // One lookup serves both the closeBtn field and the close click target, so the description
    // names both.
    view = finder.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'close'");
    target.closeBtn = finder.castView(view, R.id.closeBtn, "field 'closeBtn'");
    view.setOnClickListener(new WifiGuideCloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'next'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
    view.setOnClickListener(new WifiGuideNextClickListener(this, target));
  }

  @Override public void unbind(WifiGuideFragment target) {
    target.viewPager = null;
    target.indicator = null;
    target.closeBtn = null;
    target.nextBtn = null;
  }
}
