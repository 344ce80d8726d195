/*
 * Presents a three-page Wi-Fi guide in a swipeable pager with a dot indicator, a next button and a
 * close button. After inflation, onViewCreated binds the views, builds the pages, hands them to a
 * static adapter and attaches the indicator and a page-change listener. close finishes the hosting
 * activity.
 */
package com.ralbenex.auto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbenex.auto.contract.BasePresenter;
import com.ralbenex.auto.ui.adapter.StaticPagerAdapter;
import com.ralbenex.auto.widget.component.WifiGuidePageView;
import com.ralbenex.volume.free.R;

import me.relex.circleindicator.CircleIndicator;

public class WifiGuideFragment extends BaseFragment {

    @Bind(R.id.view_pager)
    ViewPager viewPager;

    @Bind(R.id.indicator)
    CircleIndicator indicator;

    @Bind(R.id.closeBtn)
    Button closeBtn;

    @Bind(R.id.nextBtn)
    ImageButton nextBtn;

    WifiGuidePageView[] pages;

    private StaticPagerAdapter pagerAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_wifi_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, after inflation, so the bound fields are null until onViewCreated
        // runs.
        ButterKnife.bind(this, view);

        // The array order is the page order. setBgColor and setImage receive resource ids, not
        // resolved colors or images.
        pages = new WifiGuidePageView[]{
                new WifiGuidePageView(activity)
                        .setTitle(getString(R.string.guide_wifi_1_title))
                        .setIntro(getString(R.string.guide_wifi_1_intro))
                        .setBgColor(R.color.guide_1)
                        .setImage(R.drawable.guide_wifi_1),

                new WifiGuidePageView(activity)
                        .setTitle(getString(R.string.guide_wifi_2_title))
                        .setIntro(getString(R.string.guide_wifi_2_intro))
                        .setBgColor(R.color.guide_2)
                        .setImage(R.drawable.guide_wifi_2),

                new WifiGuidePageView(activity)
                        .setTitle(getString(R.string.guide_wifi_3_title))
                        .setIntro(getString(R.string.guide_wifi_3_intro))
                        .setBgColor(R.color.guide_3)
                        .setImage(R.drawable.guide_wifi_3),
        };

        pagerAdapter = new StaticPagerAdapter(activity, pages);
        viewPager.setAdapter(pagerAdapter);
        // The indicator is attached after the adapter is set, so it can read the page count.
        indicator.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new WifiGuidePageChangeListener(this));
    }

    @OnClick(R.id.closeBtn)
    void close() {
        activity.finish();
    }

    @OnClick(R.id.nextBtn)
    void next() {
        // On the last page (index 2) this asks for index 3, which ViewPager clamps to the last
        // page, so the button then has no effect.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    public final BasePresenter getPresenter() {
        // This screen has no presenter.
        return null;
    }
}
