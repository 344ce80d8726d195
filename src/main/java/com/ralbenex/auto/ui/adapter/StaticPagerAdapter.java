/*
 * Pager over a fixed array of prebuilt views: each page view is added to the container when
 * instantiated and serves as its own key, so isViewFromObject is an identity check.
 */
package com.ralbenex.auto.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class StaticPagerAdapter extends PagerAdapter {
  private Context context;
  private View[] pages;

  public StaticPagerAdapter(Context context, View[] pages) {
    this.context = context;
    this.pages = pages;
  }

  @Override
  public final int getCount() {
    return pages.length;
  }

  @Override
  public final boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public final Object instantiateItem(ViewGroup viewGroup, int position) {
    viewGroup.addView(this.pages[position]);
    return this.pages[position];
  }

  @Override
  public final void destroyItem(ViewGroup viewGroup, int position, Object item) {
    // Removes the view from the container but keeps it in the array, so the same view is added
    // again when the page returns.
    viewGroup.removeView(this.pages[position]);
  }
}
