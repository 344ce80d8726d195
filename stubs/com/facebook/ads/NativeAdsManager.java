// Stand-in for Facebook Audience Network's NativeAdsManager, of the ad service, which serves no ad
// here: each load is reported to the listener as a no-fill error, after the caller returns, as the
// service does, and the manager holds no ad.
// Own code, not the library's.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class NativeAdsManager {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        handler.post(new NoFillReport(this));
    }

    public int getUniqueNativeAdCount() {
        return 0;
    }

    public NativeAd nextNativeAd() {
        return null;
    }

    public interface Listener {

        void onAdsLoaded();

        void onAdError(AdError error);
    }

    /**
     * Tells the manager's listener that no ad was served.
     */
    static final class NoFillReport implements Runnable {

        final NativeAdsManager manager;

        NoFillReport(NativeAdsManager manager) {
            this.manager = manager;
        }

        @Override
        public final void run() {
            if (manager.listener != null) {
                manager.listener.onAdError(new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
            }
        }
    }
}
