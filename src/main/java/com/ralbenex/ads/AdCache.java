package com.ralbenex.ads;

import android.app.Application;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Process-wide cache of native ads shared by all views, with one load running at a time.
 */
final class AdCache {

    /**
     * List of cached ads.
     */
    static List<NativeAd> ads = new ArrayList<>();

    /**
     * When (System time) the ads was last loaded.
     */
    static long lastLoadTime = 0L;

    /**
     * Time (millis) of how long to cache ads for.
     */
    private static long cacheExpiryMillis = 30 * 60 * 1000;

    /**
     * List of AdRefreshable that is waiting for the cache to load.
     */
    static List<AdRefreshable> listeners = new ArrayList<>();

    /**
     * Whether ad cache is loading or not.
     */
    static boolean loading = false;

    /**
     * Application instance. You want initialize this first!
     */
    private static Application application;

    static Comparator<NativeAd> comparator;

    static {
        comparator = new SocialContextComparator();
    }

    public static void setApplication(Application app) {
        application = app;
    }

    /**
     * Requests up to 10 ads. Completion is reported through AdsLoadListener.
     */
    public static void loadAds() {
        loading = true;
        NativeAdsManager manager = new NativeAdsManager(application, AdSettings.getFacebookPlacementId(), 10);
        AdsLoadListener listener = new AdsLoadListener();
        manager.setListener(listener);
        listener.manager = manager;
        manager.loadAds();
    }

    /**
     * Starts a load when idle and empty, or when expired. The first call is always expired since
     * lastLoadTime starts at 0. The current list, possibly empty, is returned right away.
     */
    static List<NativeAd> getAds() {
        if ((!loading && ads.size() == 0) || (System.currentTimeMillis() - lastLoadTime) >= cacheExpiryMillis) {
            loadAds();
        }
        return ads;
    }

    static void addListener(AdRefreshable listener) {
        listeners.add(listener);
    }

    static void removeListener(AdRefreshable listener) {
        listeners.remove(listener);
    }

    static boolean isLoading() {
        return loading;
    }
}
