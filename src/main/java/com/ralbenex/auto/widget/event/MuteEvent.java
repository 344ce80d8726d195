package com.ralbenex.auto.widget.event;

import android.content.Intent;

import com.ralbenex.auto.utils.Broadcasts;

/**
 * A network's profile was applied (unmuted false, with its ssid) or the saved volume came back
 * (unmuted true, no ssid). post() sends it as a local broadcast with its fields as extras.
 */
public final class MuteEvent {
    public static final String ACTION = "com.ralbenex.volume.free.mute_event";
    public static final String EXTRA_SSID = "ssid";
    public static final String EXTRA_UNMUTED = "unmuted";

    public final String ssid;
    public final boolean unmuted;

    public MuteEvent(String ssid, boolean unmuted) {
        this.ssid = ssid;
        this.unmuted = unmuted;
    }

    public void post() {
        Intent intent = new Intent(ACTION);
        intent.putExtra(EXTRA_SSID, ssid);
        intent.putExtra(EXTRA_UNMUTED, unmuted);
        Broadcasts.send(intent);
    }
}
