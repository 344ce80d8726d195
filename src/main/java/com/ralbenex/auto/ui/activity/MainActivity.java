/*
 * Main screen: a three-page pager of app, mute and wifi list fragments that opens on the middle
 * page, with an edit page that a spring slides over it. The fragments call back here to switch
 * pages or to open an item for editing. onProgress scales and fades the page view as the spring
 * moves. On creation the activity also registers a broadcast receiver and shows config tips when
 * started with the see_config extra. It ends the process if the app signature hash lacks a
 * non-empty remotely configured flag.
 */
package com.ralbenex.auto.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.rebound.SpringUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ralbenex.ads.AdSettings;
import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.contract.BasePresenter;
import com.ralbenex.auto.contract.SimplePresenterHolder;
import com.ralbenex.auto.core.InstalledApps;
import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.presenter.ProgressPresenter;
import com.ralbenex.auto.ui.ItemListener;
import com.ralbenex.auto.ui.SelectListener;
import com.ralbenex.auto.ui.adapter.MainPagerAdapter;
import com.ralbenex.auto.ui.fragment.AboutFragment;
import com.ralbenex.auto.ui.fragment.AppListFragment;
import com.ralbenex.auto.ui.fragment.BaseFragment;
import com.ralbenex.auto.ui.fragment.MuteListFragment;
import com.ralbenex.auto.ui.fragment.SettingsFragment;
import com.ralbenex.auto.ui.fragment.WifiListFragment;
import com.ralbenex.auto.ui.page.PageEdit;
import com.ralbenex.auto.ui.page.SpringProgressListener;
import com.ralbenex.auto.utils.Analytics;
import com.ralbenex.auto.utils.Broadcasts;
import com.ralbenex.auto.utils.ErrorReporter;
import com.ralbenex.auto.utils.HashUtil;
import com.ralbenex.auto.utils.PackageUtil;
import com.ralbenex.auto.utils.config.RemoteConfigSetup;
import com.ralbenex.auto.widget.tips.ConfigTips;
import com.ralbenex.volume.free.R;

public class MainActivity extends BaseActivity implements SimplePresenterHolder, SelectListener, ItemListener,
        SpringProgressListener {

    private WifiListFragment wifiListFragment;
    private AppListFragment appListFragment;
    private MuteListFragment muteListFragment;

    private MainPagerAdapter pagerAdapter;
    private ActionReceiver configReceiver;

    @Bind(R.id.home_viewpager)
    ViewPager mainViewPager;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @Bind(R.id.pageView)
    CoordinatorLayout pageView;

    @Bind(R.id.rootView)
    FrameLayout rootView;

    @Bind(R.id.tab_shadow)
    View tabShadowView;

    /**
     * Stays null until a PageEditShower posted from onResume supplies it; onBackPressed and
     * onNewIntent check it before use.
     */
    PageEdit pageEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_main, 2);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setTitle(R.string.app_name);

        muteListFragment = new MuteListFragment();
        wifiListFragment = new WifiListFragment();
        appListFragment = new AppListFragment();

        // Hosts are set before the adapter is built so each fragment can call back into this
        // activity; only the mute list also gets the config listener.
        wifiListFragment.host = this;
        appListFragment.host = this;
        muteListFragment.host = this;
        muteListFragment.configListener = this;

        // Array order fixes the page indexes: 0 is the app list, 1 the mute list and 2 the wifi
        // list, which selectPage and the see_config handling rely on.
        BaseFragment[] fragments = new BaseFragment[]{appListFragment, muteListFragment, wifiListFragment};
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);

        mainViewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers both neighbours of any page, so none of the three fragments is
        // destroyed while swiping.
        mainViewPager.setOffscreenPageLimit(3);
        // Start on the mute list without animation.
        mainViewPager.setCurrentItem(1, false);

        tabLayout.setViewPager(mainViewPager);

        configReceiver = new ActionReceiver(this);
        IntentFilter filter = new IntentFilter();
        Broadcasts.register(configReceiver, filter);

        Analytics.logScreen("MainActivity");

        final Intent intent = getIntent();
        if (intent.getBooleanExtra("see_config", false)) {
            ConfigTips.show();
        }

        try {
            Context context = AutoApplication.getApp();
            PackageInfo packageInfo = PackageUtil.getPackageInfo(context, context.getPackageName());
            String signature = PackageUtil.getSignature(packageInfo);
            // The signature is upper-cased and hashed; the check fires only when the remote
            // sign_flag is non-empty and not contained in that hash. Any exception is swallowed,
            // so startup continues.
            String signStr = HashUtil.hash(signature.toUpperCase());
            String confParam = RemoteConfigSetup.getPrefs().getString("sign_flag", null);
            if (signStr != null && !TextUtils.isEmpty(confParam) && !signStr.contains(confParam)) {
                String message = new String(Base64.decode("c2lnbiBmYWls", Base64.DEFAULT));
                Bundle bundle = new Bundle();
                // The decoded message goes to the error reporter with an empty bundle before
                // System.exit ends the process.
                ErrorReporter.getInstance().report(message, bundle);
                System.exit(1);
            }
        } catch (Exception e) {
            // discard
        }
        AdSettings.init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one instead of the launch
        // intent.
        setIntent(intent);

        if (intent.getBooleanExtra("see_config", false)) {
            // Same as on first launch: back to the mute list, with any open edit page closed
            // before the tips appear.
            mainViewPager.setCurrentItem(1, false);
            if (pageEdit != null) {
                pageEdit.hide();
            }
            ConfigTips.show();
        }
    }

    @Override
    public final BasePresenter getPresenter() {
        // Builds a new ProgressPresenter on every call, passing this activity as both arguments.
        return new ProgressPresenter(this, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The edit page is created once, after a delay; until it exists, every resume posts
        // another shower.
        if (pageEdit == null) {
            postDelayed(new PageEditShower(this));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        Broadcasts.unregister(configReceiver);

        // Drops the cached app list while holding the InstalledApps instance lock.
        synchronized (InstalledApps.getInstance()) {
            InstalledApps.installedApps = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_settings:
                startActivity(CommonFragmentActivity.newIntent(this, getString(R.string.settings), SettingsFragment.class, 0));
                break;
            case R.id.action_feedback:
                startActivity(Broadcasts.createFeedbackIntent());
                break;
            case R.id.action_about:
                startActivity(CommonFragmentActivity.newIntent(this, getString(R.string.about), AboutFragment.class, 0));
                break;
            case R.id.action_pro:
                startActivity(Broadcasts.createMarketIntent("com.ralbenex.volume.pro"));
                break;
        }
        // Every handled item still falls through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (pageEdit != null) {

            // Back presses are ignored while the spring is overshooting, and an end value of 0
            // makes back hide the edit page instead of leaving.
            if (pageEdit.spring.isOvershooting()) {
                return;
            }

            boolean atEnd = pageEdit.spring.getEndValue() == 0;
            if (atEnd) {
                pageEdit.hide();
                return;
            }
        }

        // moveTaskToBack keeps the activity alive in the background; the default back handling
        // runs only when that fails.
        if (!moveTaskToBack(true)) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onProgress(double progress) {
        // Progress maps linearly onto a scale of 0.8 to 1.0, so 0.5 gives 0.9, while alpha follows
        // progress directly.
        float scale = (float) SpringUtil.mapValueFromRangeToRange(progress, 0, 1, 0.8, 1.0);
        pageView.setScaleX(scale);
        pageView.setScaleY(scale);
        pageView.setAlpha((float) progress);
    }

    @Override
    public final void onItemSelected(EditableItem editableItem) {
        // Relies on pageEdit having been created by the delayed shower.
        pageEdit.open(editableItem);
    }

    @Override
    public final void selectPage(int page) {
        mainViewPager.setCurrentItem(page);
    }


}
