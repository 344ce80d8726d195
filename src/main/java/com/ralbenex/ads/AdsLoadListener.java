/*
 * Receives the result of one NativeAdsManager load started by AdCache.loadAds. It replaces the
 * shared cached list and wakes every AdRefreshable queued while loading was true.
 */
package com.ralbenex.ads;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class AdsLoadListener implements NativeAdsManager.Listener {

    /**
     * Ads manager that handles the ads loading process.
     */
    NativeAdsManager manager;

    @Override
    public final void onAdError(AdError error) {
        // Emptying the cache means a waiting AdSource selects null, so its SSAdView falls back to
        // a Google ad.
        AdCache.ads.clear();
        notifyListeners();
    }

    @Override
    public final void onAdsLoaded() {
        List<NativeAd> ads = new ArrayList<>();
        // Null ads are skipped, so the list can be shorter than the unique count.
        for (int i = 0; i < manager.getUniqueNativeAdCount(); i++) {
            NativeAd ad = manager.nextNativeAd();
            if (ad != null) {
                ads.add(ad);
            }
        }

        // Collections.sort is stable, so ads with a social context move to the front while each
        // group keeps the manager's order.
        Collections.sort(ads, AdCache.comparator);
        AdCache.lastLoadTime = System.currentTimeMillis();
        // Clearing and refilling keeps the same list object that AdCache.getAds hands out.
        AdCache.ads.clear();
        AdCache.ads.addAll(ads);

        notifyListeners();
    }

    /**
     * Push newly loaded ads to listeners.
     */
    private static void notifyListeners() {
        // This is cleared before the callbacks run, so a listener calling AdCache.getAds on an
        // empty cache starts a new load instead of seeing one still in progress.
        AdCache.loading = false;
        for (AdRefreshable listener : AdCache.listeners) {
            listener.refresh();
        }
        AdCache.listeners.clear();
    }

}
