// Stand-in for Google Mobile Ads' NativeExpressAdView, of the ad service, which serves no ad here:
// each load is reported to the listener as no fill, after the caller returns, as the service does.
// Own code, not the library's.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class NativeExpressAdView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private AdListener adListener;

    private AdSize adSize;

    private String adUnitId;

    public NativeExpressAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        handler.post(new NoFillReport(this));
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * A pending report is dropped.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Tells the view's listener that no ad was served.
     */
    static final class NoFillReport implements Runnable {

        final NativeExpressAdView view;

        NoFillReport(NativeExpressAdView view) {
            this.view = view;
        }

        @Override
        public final void run() {
            if (view.adListener != null) {
                view.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        }
    }
}
