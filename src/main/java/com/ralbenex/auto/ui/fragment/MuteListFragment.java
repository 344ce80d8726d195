/*
 * Shows the mute list under a header that gives the current alarm, media, ring and notification
 * volumes as percentages, next to an ad view. onViewCreated builds the header and adapter,
 * registers one receiver for both the Wi-Fi and app list refresh broadcasts, shows the loading
 * state and schedules a reload after one second. showList passes the results to a posted update
 * task. Volumes are re-read on every resume, and the two configuration buttons ask configListener
 * to switch pages.
 */
package com.ralbenex.auto.ui.fragment;

import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbenex.ads.SSAdView;
import com.ralbenex.auto.contract.BasePresenter;
import com.ralbenex.auto.contract.ListRefreshView;
import com.ralbenex.auto.model.Volume;
import com.ralbenex.auto.presenter.SettingsObserverPresenter;
import com.ralbenex.auto.ui.ItemListener;
import com.ralbenex.auto.ui.SelectListener;
import com.ralbenex.auto.ui.adapter.MuteListAdapter;
import com.ralbenex.auto.utils.Broadcasts;
import com.ralbenex.auto.core.VolumeController;
import com.ralbenex.volume.free.R;

import java.util.List;

public class MuteListFragment extends BaseFragment
        implements ListRefreshView {

    @Bind(R.id.mute_list)
    ListView listView;

    @Bind(R.id.empty_wrapper)
    LinearLayout emptyWrapper;

    TextView alarmVolumeView;
    TextView mediaVolumeView;
    TextView ringVolumeView;
    TextView notificationVolumeView;
    SSAdView adView;

    MuteListAdapter adapter;

    public ItemListener host;
    /**
     * Set from outside this class; the configuration buttons do nothing while it is null.
     */
    public SelectListener configListener;

    private ViewGroup header;
    private MuteListRefreshReceiver receiver;

    @Override
    public final BasePresenter getPresenter() {
        // Builds a new presenter on each call, with this fragment as its refresh view.
        return new SettingsObserverPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_mute_list, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Inflated with no parent, so layout attributes on the header's root are not applied.
        // Adding it with isSelectable false keeps it from being clicked, though it still takes
        // adapter position 0.
        header = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.view_home_header, null);
        adView = header.findViewById(R.id.adView);
        listView.addHeaderView(header, null, false);

        alarmVolumeView = header.findViewById(R.id.header_alarm_volume);
        mediaVolumeView = header.findViewById(R.id.header_media_volume);
        ringVolumeView = header.findViewById(R.id.header_ring_volume);
        notificationVolumeView = header.findViewById(R.id.header_notification_volume);

        adapter = new MuteListAdapter(activity);
        listView.setAdapter(adapter);


        // A single receiver covers both actions and is unregistered in onDestroyView.
        receiver = new MuteListRefreshReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ralbenex.volume.free.wifi_list_refresh");
        filter.addAction("com.ralbenex.volume.free.app_list_refresh");
        Broadcasts.register(receiver, filter);

        showLoading();

        listView.setOnItemClickListener(new MuteListItemClickListener(this));

        postDelayed(new MuteListReloadTask(this), 1000);

    }

    @Override
    public void onResume() {
        super.onResume();

        adView.resumeAds();

        // Refreshing on each resume picks up volume changes made while the fragment was in the
        // background.
        showCurrentVolumes();
    }

    @Override
    public void onPause() {
        super.onPause();

        adView.pauseAds();
    }

    @Override
    public final void showCurrentVolumes() {
        // A new Volume is filled from the current system settings each time. VolumeController
        // turns each stream's raw level into a percentage for that stream type, and the percentage
        // is formatted into the header string.
        final Volume volume = new Volume();
        volume.readSystemConfig();

        alarmVolumeView.setText(getString(R.string.header_alarm_volume, VolumeController.resolvePercent(AudioManager.STREAM_ALARM, volume.alarm_volume)));
        mediaVolumeView.setText(getString(R.string.header_media_volume, VolumeController.resolvePercent(AudioManager.STREAM_MUSIC, volume.media_volume)));
        ringVolumeView.setText(getString(R.string.header_ring_volume, VolumeController.resolvePercent(AudioManager.STREAM_RING, volume.ring_volume)));
        notificationVolumeView.setText(getString(R.string.header_notification_volume, VolumeController.resolvePercent(AudioManager.STREAM_NOTIFICATION, volume.notify_volume)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ad view is not a bound field, so it survives unbind and can still be destroyed here.
        ButterKnife.unbind(this);
        Broadcasts.unregister(receiver);
        adView.destroyAds();
    }

    @Override
    public final void showList(List items) {
        post(new MuteListUpdateTask(this, items));
    }

    @OnClick(R.id.toConfigApp)
    void toConfigApp() {
        if (configListener != null) {
            // Page index 0 is requested for app configuration; toConfigWifi asks for index 2.
            configListener.selectPage(0);
        }
    }

    @OnClick(R.id.toConfigWifi)
    void toConfigWifi() {
        if (configListener != null) {
            configListener.selectPage(2);
        }
    }

}
