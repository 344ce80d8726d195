/*
 * On each page change in the wifi guide pager, tints the status bar a darker shade of the new
 * page's background and hides the next button on the last page. The scroll callbacks are empty.
 */
package com.ralbenex.auto.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralbenex.auto.ui.activity.BaseActivity;

final class WifiGuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final WifiGuideFragment fragment;

    WifiGuidePageChangeListener(WifiGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BaseActivity activity = fragment.activity;
            int bgColor = fragment.pages[position].getBgColor();
            // darken the page colour
            float[] hsv = new float[3];
            Color.colorToHSV(bgColor, hsv);
            // Scaling the HSV value by 0.8 darkens the colour: a value of 1.0 becomes 0.8, with
            // hue and saturation unchanged.
            hsv[2] *= 0.8F;
            activity.applyStatusBarColor(Color.HSVToColor(hsv));
        }
        // With 3 pages, position 2 hides the button, and positions 0 and 1 show it.
        if (position == fragment.pages.length - 1) {
            fragment.nextBtn.setVisibility(View.GONE);
        } else {
            fragment.nextBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
