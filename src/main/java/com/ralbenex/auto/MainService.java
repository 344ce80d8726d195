/*
 * Runs as a sticky service that switches volume by wifi network. Eight seconds after creation it
 * registers WifiStateReceiver for system wifi broadcasts and for the local load request. The
 * receiver rebuilds the wifi list in the background through WifiScanUpdater, which sends
 * WIFI_SCAN_UPDATED to this service's handler. handleMessage then picks a controlled network and
 * applies its volume profile once per change, or restores the saved volume when no controlled
 * network remains. Each pass ends by broadcasting a wifi list refresh.
 */
package com.ralbenex.auto;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralbenex.auto.core.ItemStore;
import com.ralbenex.auto.core.VolumeController;
import com.ralbenex.auto.core.WifiHelper;
import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.model.Wifi;
import com.ralbenex.auto.utils.ActivityCallbacks;
import com.ralbenex.auto.utils.Broadcasts;
import com.ralbenex.auto.utils.InstalledAppQuery;
import com.ralbenex.auto.utils.SafeHandler;
import com.ralbenex.auto.utils.SeekBarBinder;
import com.ralbenex.auto.utils.config.ConfigPrefs;
import com.ralbenex.auto.utils.config.WifiPrefs;
import com.ralbenex.auto.widget.event.MuteEvent;
import com.ralbenex.volume.free.R;

import java.util.List;

public class MainService extends Service implements ActivityCallbacks {

    private String tag = "MainService";

    /**
     * WifiScanUpdater sends WIFI_SCAN_UPDATED through this handler, and onDestroy clears any
     * pending messages and callbacks on it.
     */
    SafeHandler handler = new SafeHandler(this);

    protected BroadcastReceiver wifiReceiver = new WifiStateReceiver(this);

    private AudioManager audioManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // 8 * 1000l is 8000 ms. Until the registrar runs, the receiver is not registered, so wifi
        // broadcasts in those first eight seconds are not seen.
        handler.postDelayed(new WifiReceiverRegistrar(this), 8 * 1000l);

        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This is the compatibility form of START_STICKY. After a kill the system may restart the
        // service, but it does not promise to call onStartCommand again.
        return START_STICKY_COMPATIBILITY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes both registrations made by WifiReceiverRegistrar, then drops pending handler
        // work. A service stopped before the registrar ran has no system registration to undo.
        try {
            unregisterReceiver(wifiReceiver);
        } catch (IllegalArgumentException ignore){}
        Broadcasts.unregister(wifiReceiver);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Compares against the network whose profile was last applied. It returns false when none is
     * applied or when equals throws.
     */
    private boolean isCurrentWifi(Wifi wifi) {
        try {
            if (connectedWifi != null && connectedWifi.equals(wifi)) {
                return true;
            }
        }
        catch (Exception ignore){}

        return false;
    }

    /**
     * The network whose profile is currently applied, or null when none is. It is separate from
     * the local variable of the same name in handleMessage.
     */
    private EditableItem connectedWifi;

    @Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
            case WifiStateReceiver.WIFI_SCAN_UPDATED:

                // WifiScanUpdater replaced this list just before sending the message. Every item
                // is cast to Wifi below.
                List<EditableItem> allItems = ItemStore.getInstance().items;

                // leaving this block skips restoring the saved volume
                handled:
                {
                    // With wifi disabled the whole choice is skipped and control goes straight to
                    // the restore step.
                    if (WifiHelper.isWifiEnabled()) {

                        //不能完全依赖 getConnectedApSSID()
                        Wifi connectedWifi = null;
                        if (WifiHelper.isConnected()) {
                            Wifi connWifi = WifiHelper.getConnectedWifi();
                            if (connWifi != null) {
                                // If the connected network is controlled but already current, the
                                // local stays null and the scan loop decides. Finding that same
                                // network among the scanned items leaves the block with nothing
                                // changed.
                                if (connWifi.isControlled() && !isCurrentWifi(connWifi)) {
                                    connectedWifi = connWifi;
                                }
                            }
                        }

                        if (connectedWifi == null) {
                            for (EditableItem item : allItems) {
                                Wifi curWifi = (Wifi) item;

                                // Example: items are [B, A], both scanned and controlled, and A is
                                // current. B is taken as the candidate, then A is found and the
                                // block exits. A stays applied as long as it still shows up in the
                                // scan, whatever the list order.
                                if (curWifi.isScanedWifi() && curWifi.isControlled()) {

                                    if (isCurrentWifi(curWifi)) {
                                        break handled;
                                    }
                                    else {
                                        if (connectedWifi == null) {
                                            connectedWifi = curWifi;
                                        }
                                    }
                                }
                            }
                        }

                        // A candidate becomes the applied network right away. Its profile is only
                        // applied when the stored controlled_wifi key differs from this network's
                        // key.
                        if (connectedWifi != null) {
                            try {
                                Wifi wifi = connectedWifi;

                                this.connectedWifi = wifi;

                                // Volume changes only when the stored controlled_wifi key differs;
                                // saving first, while no network's profile is applied, lets
                                // loadVolumeConfig return to the prior volume.
                                if (!TextUtils.equals(ConfigPrefs.getPrefs().getString("controlled_wifi", ""), InstalledAppQuery.getWifiKey(wifi))) {
                                    if (TextUtils.isEmpty(ConfigPrefs.getPrefs().getString("controlled_wifi", ""))) {
                                        VolumeController.saveVolumeConfig();
                                    }

                                    boolean isMusicActive = false;
                                    if (PreferenceManager.getDefaultSharedPreferences(AutoApplication.getApp()).getBoolean(getString(R.string.key_background_music), false)) {
                                        isMusicActive = audioManager.isMusicActive();
                                    }
                                    // With background music playing, media_volume on this Wifi
                                    // object is set to BACKGROUND_VOLUME before applyVolume reads
                                    // it.
                                    if (isMusicActive) {
                                        wifi.media_volume = WifiStateReceiver.BACKGROUND_VOLUME;
                                    }

                                    SeekBarBinder.applyVolume(wifi);

                                    // Storing the key means a later pass for the same network
                                    // skips the apply, the toast and the event.
                                    WifiPrefs.saveControlledWifi(InstalledAppQuery.getWifiKey(wifi));

                                    MuteEvent muteEvent = new MuteEvent(wifi.ssid, false);
                                    muteEvent.post();
                                    if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.key_show_toast), true)) {
                                        String hint = AutoApplication.getApp().getString(R.string.mute_wifi_hint1, wifi.ssid);
                                        Toast.makeText(AutoApplication.getApp(), hint, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                            catch (Exception ignore){}
                            // Exits even when the stored key matched, so a chosen network never
                            // triggers the restore below.
                            break handled;
                        }
                    }

                    // Reached when wifi is off, or when no controlled network was found. The
                    // restore runs only if a profile had been applied, and clearing the field
                    // first makes a repeat pass do nothing.
                    if (this.connectedWifi != null) {
                        this.connectedWifi = null;
                        MuteEvent muteEvent = new MuteEvent(null, true);
                        muteEvent.post();
                        VolumeController.loadVolumeConfig();
                    }
                }

                //forward
                Broadcasts.send(new Intent(WifiStateReceiver.ACTION_WIFI_LIST_REFRESH));
                break;
        }
    }
}
