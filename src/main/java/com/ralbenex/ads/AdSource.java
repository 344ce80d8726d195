package com.ralbenex.ads;

import android.content.Context;

import com.facebook.ads.NativeAd;

import java.util.List;

/**
 * Picks an ad from the shared cache for one AdHolder. If the cache is still loading, it waits as a
 * listener.
 */
final class AdSource implements AdRefreshable {

    public static boolean enabled = false;

    /**
     * Whether the pending ad request asked for a random ad or not.
     */
    private boolean refreshing = false;

    /**
     * The Context.
     */
    private Context context;

    /* PACKAGE VARIABLE */

    /**
     * View to display the ad.
     */
    AdHolder view;


    public AdSource(Context context) {
        this.context = context;
    }

    /**
     * The flag is kept so a deferred refresh() makes the same choice, random or fixed index, once
     * loading ends.
     */
    public final void pushAd(boolean forceRefresh) {
        this.refreshing = forceRefresh;
        if (AdCache.isLoading()) {
            AdCache.addListener(this);
        } else {
            view.showAd(this.selectAd(forceRefresh));
        }
    }

    /**
     * Returns null when the cache is empty. Otherwise, index 3 with only 3 ads falls back to the
     * first ad.
     */
    private NativeAd selectAd(boolean refresh) {
        List<NativeAd> ads = AdCache.getAds();
        NativeAd result = null;
        if (ads.size() > 0) {
            if (refresh) { // Load different ad
                result = ads.get((int) (Math.random() * ads.size()));
            } else {
                if (ads.size() < (this.view.getAdIndex() + 1)) { // Index out of bound, use the first one instead.
                    result = ads.get(0);
                } else {
                    result = ads.get(this.view.getAdIndex());
                }
            }
        }
        return result;
    }

    @Override
    public final void refresh() {
        view.showAd(this.selectAd(this.refreshing));
    }
}
