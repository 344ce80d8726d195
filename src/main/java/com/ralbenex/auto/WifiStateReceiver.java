/*
 * Turns system wifi broadcasts and the local load request into work for MainService. Scan results,
 * supplicant connection changes and load requests queue a WifiScanUpdater on BackgroundExecutor.
 * Wifi state and network state changes first broadcast the toggle action locally. The constants
 * hold the action names, the handler message code and the media volume marker shared with
 * MainService and WifiReceiverRegistrar.
 */
package com.ralbenex.auto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.ralbenex.auto.core.BackgroundExecutor;
import com.ralbenex.auto.utils.Broadcasts;

final class WifiStateReceiver extends BroadcastReceiver {

    final MainService service;

    WifiStateReceiver(MainService service) {
        this.service = service;
    }

    public static final String ACTION_WIFI_LIST_REFRESH = "com.ralbenex.volume.free.wifi_list_refresh";

    public static final String ACTION_WIFI_STATE_TOGGLE = "com.ralbenex.volume.free.wifi_state_toggle";

    public final static String ACTION_LOAD_WIFI_LIST = "com.ralbenex.volume.free.load_wifi_list";

    /**
     * The message code that WifiScanUpdater sends and MainService.handleMessage switches on.
     */
    public final static int WIFI_SCAN_UPDATED = 100;

    /**
     * MainService writes this into a Wifi's media_volume when background music is playing.
     */
    public final static int BACKGROUND_VOLUME = -1;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // A null or empty action is ignored.
        if (!TextUtils.isEmpty(action)) {
            try {
                if (TextUtils.equals(action, WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) // 一次wifi扫描结果
                        || TextUtils.equals(action, ACTION_LOAD_WIFI_LIST)
                        || TextUtils.equals(action, WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION)) {

                    // All three actions cause a full list reload, run through BackgroundExecutor
                    // rather than inside onReceive.
                    BackgroundExecutor.runInBackground(new WifiScanUpdater(service));

                } else if (TextUtils.equals(action, WifiManager.WIFI_STATE_CHANGED_ACTION)
                        || TextUtils.equals(action, WifiManager.NETWORK_STATE_CHANGED_ACTION)) {

                    //收到wifi开关状态
                    Broadcasts.send(new Intent(WifiStateReceiver.ACTION_WIFI_STATE_TOGGLE));

                    // A network change starts a reload only when the attached network info shows
                    // wifi CONNECTED; a missing extra, as on a toggle, sends just the toggle
                    // broadcast.
                    NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

                    if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {

                        // Example: NETWORK_STATE_CHANGED with DetailedState CONNECTED starts a
                        // reload. With OBTAINING_IPADDR only the toggle broadcast goes out.
                        if (networkInfo.getDetailedState() != null && networkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {

                            BackgroundExecutor.runInBackground(new WifiScanUpdater(service));
                        }
                    }
                }
            }
            catch (Exception ignore){}
        }
    }
}
