// Stand-in for SmartTabLayout: a layout view that shows a ViewPager's tabs through the design
// library's TabLayout. Own code, not the library's.
package com.ogaclejapan.smarttablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartTabLayout extends FrameLayout {
    private final TabLayout tabLayout;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabLayout = new TabLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * One tab per page, titled by the adapter's page titles, kept in step with the pager.
     */
    public void setViewPager(ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager);
    }
}
