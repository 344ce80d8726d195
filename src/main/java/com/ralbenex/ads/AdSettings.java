package com.ralbenex.ads;

import android.content.Context;
import android.text.TextUtils;

import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.utils.config.RemoteConfigSetup;

/**
 * Process-wide ad settings. AutoApplication sets them up once, from begin to finishSetup, and the
 * ad views read them.
 */
public final class AdSettings {

    private static String placementId;

    private static String adMobAppId;

    private static String testDeviceId;

    private static AdConfig config;

    private static AdSettings instance;

    /**
     * The context MobileAds is initialized with.
     */
    private static Context context;

    /**
     * No layout is set, so 0 picks AdLayouts' default.
     */
    private static int facebookLayout = 0;

    /**
     * Whether finishSetup has run since the last begin.
     */
    private static boolean ready = false;

    /**
     * A new setup starts from empty values.
     */
    public static void begin() {
        placementId = null;
        adMobAppId = null;
        testDeviceId = null;
        config = null;
        instance = null;
        context = null;
        ready = false;
    }

    public static void setPlacementId(String id) {
        placementId = id;
    }

    public static void setAdMobAppId(String id) {
        adMobAppId = id;
    }

    public static void setTestDeviceId(String id) {
        testDeviceId = id;
    }

    /**
     * Gives the default Google ad config, which setConfig replaces.
     */
    public static void configure() {
        config = new AdConfig();
    }

    public static void setConfig(AdConfig adConfig) {
        config = adConfig;
    }

    public static void prepareMobileAds() {
        context = AutoApplication.getApp();
    }

    public static Context getContext() {
        return context;
    }

    public static void setInstance(AdSettings settings) {
        instance = settings;
    }

    /**
     * Starts the first load of the native ad cache when native ads are in use.
     */
    public static void prepareLoad() {
        if (getAdType() == 0) {
            AdCache.loadAds();
        }
    }

    public static void finishSetup() {
        ready = true;
    }

    /**
     * Called when the main screen opens: once set up, a native ad cache that is empty or expired
     * is loaded again, unless a load is running.
     */
    public static void init() {
        if (ready && getAdType() == 0 && !AdCache.isLoading()) {
            AdCache.getAds();
        }
    }

    /**
     * 0 while the use_facebook_ad flag stored from the remote config is on (native ads through
     * AdCache), 1 (Google ads) otherwise.
     */
    public static int getAdType() {
        return RemoteConfigSetup.getPrefs().getBoolean("use_facebook_ad", false) ? 0 : 1;
    }

    /**
     * The Google ad needs an AdMob app id.
     */
    public static boolean isGoogleAdAvailable() {
        return !TextUtils.isEmpty(adMobAppId);
    }

    public static AdConfig getGoogleAdConfig() {
        return config;
    }

    public static String getTestDeviceId() {
        return testDeviceId;
    }

    public static int getFacebookLayout() {
        return facebookLayout;
    }

    public static String getFacebookPlacementId() {
        return placementId;
    }

    public static String getAdMobAppId() {
        return adMobAppId;
    }
}
