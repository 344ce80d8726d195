/*
 * Shows Wi-Fi entries in a pinned-section list with a header, and schedules a reload shortly after
 * each resume. A receiver is registered for the Wi-Fi list and default volume refresh broadcasts.
 * Results from the presenter come back through showResults, which posts an update task. On
 * Lollipop and later, checkGpsEnabled reveals a GPS prompt, built on first use, when the GPS
 * provider is off.
 */
package com.ralbenex.auto.ui.fragment;

import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbenex.auto.contract.BasePresenter;
import com.ralbenex.auto.contract.ResultListView;
import com.ralbenex.auto.presenter.AppListPresenterImpl;
import com.ralbenex.auto.ui.ItemListener;
import com.ralbenex.auto.ui.adapter.WifiListAdapter;
import com.ralbenex.auto.utils.Broadcasts;
import com.ralbenex.auto.widget.GpsCheckView;
import com.ralbenex.auto.widget.GpsSettingsClickListener;
import com.ralbenex.auto.widget.PinnedSectionListView;
import com.ralbenex.volume.free.R;

import java.util.List;

public class WifiListFragment extends BaseFragment
        implements ResultListView {

    @Bind(R.id.listView)
    PinnedSectionListView listView;

    @Bind(R.id.gpsCheckView)
    GpsCheckView gpsCheckView;

    WifiListAdapter adapter;

    public ItemListener host;
    private WifiListRefreshReceiver receiver;

    // On Lollipop and later, shows the GPS prompt when the GPS provider is off
    void checkGpsEnabled() {
        // Both conditions must hold; on older SDKs, or with GPS on, the prompt's visibility is
        // left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && !((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gpsCheckView.setVisibility(View.VISIBLE);
            // The child-count check inflates the prompt and wires its open button only once, so
            // repeated calls do not stack copies.
            if (gpsCheckView.getChildCount() == 0) {
                LayoutInflater.from(gpsCheckView.context).inflate(R.layout.view_gps_check, gpsCheckView, true);
                gpsCheckView.findViewById(R.id.openGPS)
                        .setOnClickListener(new GpsSettingsClickListener(gpsCheckView));
            }
        }
    }

    @Override
    public final BasePresenter getPresenter() {
        // Builds a new presenter on each call, with this fragment receiving its results.
        return new AppListPresenterImpl(activity, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_wifi_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        receiver = new WifiListRefreshReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ralbenex.volume.free.wifi_list_refresh");
        filter.addAction("com.ralbenex.volume.free.default_volume_refresh");
        Broadcasts.register(receiver, filter);

        // Inflated without a parent, so layout attributes on the header's root are ignored. As a
        // header it takes adapter position 0.
        View header = LayoutInflater.from(activity).inflate(R.layout.view_header_wifi_list, null);
        listView.addHeaderView(header);
        adapter = new WifiListAdapter(activity);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new WifiListItemClickListener(this));

        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload is scheduled 500 ms after every resume, not only the first, so the data is
        // fetched again each time the fragment returns.
        postDelayed(new WifiListReloadTask(this), 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Pairs with the registration in onViewCreated, so the receiver lives only as long as the
        // view.
        Broadcasts.unregister(receiver);
    }

    @Override
    public final void showResults(List items) {
        // Results go to an update task through post rather than straight into the adapter.
        post(new WifiListUpdateTask(this, items));
    }

}
