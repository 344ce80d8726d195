/*
 * Shows the installed apps in a filterable list. A header above the list holds a search box, an ad
 * view and a system-app switch, and a banner points the user to accessibility settings when the
 * service is off. onViewCreated wires the header, adapter, listeners and a receiver for the
 * app-list refresh broadcast, shows the loading state and schedules a reload one second later.
 * Results come back through showItems, which posts an update task instead of filling the adapter
 * directly. Typed queries narrow the adapter in place, and onDestroyView tears down the receiver
 * and ads set up in onViewCreated.
 */
package com.ralbenex.auto.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbenex.ads.SSAdView;
import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.contract.BasePresenter;
import com.ralbenex.auto.contract.ItemListView;
import com.ralbenex.auto.presenter.InstalledAppsPresenter;
import com.ralbenex.auto.ui.ItemListener;
import com.ralbenex.auto.ui.adapter.AppListAdapter;
import com.ralbenex.auto.utils.Broadcasts;
import com.ralbenex.auto.widget.SearchBoxView;
import com.ralbenex.auto.widget.SearchQueryListener;
import com.ralbenex.auto.widget.SwitchPreference;
import com.ralbenex.volume.free.R;

import java.util.List;

public class AppListFragment extends BaseFragment
        implements ItemListView, SearchQueryListener {

    @Bind(R.id.app_list)
    ListView listView;

    @Bind(R.id.service_not_start_hint)
    TextView serviceNotStartHint;

    @Bind(R.id.service_not_start_wrapper)
    View serviceNotStartWrapper;

    /**
     * These two are not ButterKnife fields; they are taken from the header in onViewCreated, so
     * unbind does not null them.
     */
    SearchBoxView searchBox;
    SSAdView adView;

    AppListAdapter adapter;

    private ViewGroup header;
    public ItemListener host;
    private AppListRefreshReceiver receiver;

    /**
     * Builds a fresh presenter on every call and passes this fragment as the view that receives
     * the items.
     */
    @Override
    public final BasePresenter getPresenter() {
        return new InstalledAppsPresenter(activity, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_app_list, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passing listView as the parent without attaching lets the header's root layout
        // parameters resolve for a list. As a header it takes adapter position 0, so positions
        // seen by the item click listener include it.
        header = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.view_header_app_list, listView, false);
        listView.addHeaderView(header);
        searchBox = header.findViewById(R.id.searchBoxView);
        adView = header.findViewById(R.id.adView);

        adapter = new AppListAdapter(activity);
        listView.setAdapter(adapter);

        // Registered here and unregistered in onDestroyView, so the receiver lives as long as the
        // fragment's view.
        receiver = new AppListRefreshReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ralbenex.volume.free.app_list_refresh");
        Broadcasts.register(receiver, filter);

        // The loading state stays until results arrive, or until onResume finds the service off.
        showLoading();

        // 显示系统app开关
        SwitchPreference showSysApp = header.findViewById(R.id.showSysApp);
        showSysApp.setOnSwitchCheckedChangeListener(new AppListSwitchListener(this));

        listView.setOnItemClickListener(new AppListItemClickListener(this));

        listView.setOnScrollListener(new AppListScrollListener(this));

        header.findViewById(R.id.searchApp)
                .setOnClickListener(new SearchBoxClickListener(this));

        searchBox.setOnQueryTextListener(this);

        // The first reload starts 1000 ms after the view is built, not immediately.
        postDelayed(new AppListReloadTask(this), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so coming back from the accessibility settings updates the
        // banner.
        boolean started = Broadcasts.isServiceEnabled(activity);
        if (!started) {
            serviceNotStartWrapper.setVisibility(View.VISIBLE);
            // The hint resource takes two format arguments, both filled with the app name, and the
            // result is rendered as HTML.
            serviceNotStartHint.setText(Html.fromHtml(getString(
                    R.string.service_not_start_hint,
                    getString(R.string.app_name), getString(R.string.app_name))));
            // Clears the loading state started in onViewCreated when the service is not running.
            hideLoading();
        } else {
            serviceNotStartWrapper.setVisibility(View.GONE);
        }

        adView.resumeAds();
    }

    @Override
    public void onPause() {
        super.onPause();

        adView.pauseAds();
    }

    @OnClick(R.id.service_start_btn)
    void startAccessibilityService() {
        // Opens the system accessibility settings and then shows a long toast naming the app. The
        // toast uses the application context rather than this fragment.
        startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        String hint = getString(R.string.turn_on_service_hint, getString(R.string.app_name));
        Toast.makeText(AutoApplication.getApp(), hint, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the three bound fields; adView is not one of them, so destroyAds below
        // still has its reference.
        ButterKnife.unbind(this);
        Broadcasts.unregister(receiver);
        adView.destroyAds();
    }

    @Override
    public final void showItems(List items) {
        // The items are handed to an update task through post rather than applied here.
        post(new AppListUpdateTask(this, items));
    }

    @Override
    public final boolean onQuerySubmit(String query) {
        // Returning true marks the submit as handled; onQueryChange filters on every change and
        // returns false.
        adapter.filter(query);
        searchBox.hideKeyboard();
        return true;
    }

    @Override
    public final boolean onQueryChange(String newText) {
        adapter.filter(newText);
        return false;
    }

}
