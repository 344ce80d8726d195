/*
 * Fragment pager that serves the fragments passed in, in order, titled from the tab_names string
 * array read through the application when the adapter is built.
 */
package com.ralbenex.auto.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.ui.fragment.BaseFragment;
import com.ralbenex.volume.free.R;

public final class MainPagerAdapter extends FragmentPagerAdapter {
  private String[] tabTitles = AutoApplication.getApp().getResources().getStringArray(R.array.tab_names);
  private BaseFragment[] fragments;

  public MainPagerAdapter(FragmentManager fm, BaseFragment[] fragments) {
    super(fm);
    this.fragments = fragments;
  }

  @Override
  public final Fragment getItem(int position) {
    return this.fragments[position];
  }

  @Override
  public final int getCount() {
    return this.fragments.length;
  }

  @Override
  public final CharSequence getPageTitle(int position) {
    // Titles are indexed by the same position as the fragments, so the array needs at least as
    // many entries as there are fragments.
    return this.tabTitles[position];
  }
}
