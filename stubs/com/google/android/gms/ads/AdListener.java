// Stand-in for Google Mobile Ads' AdListener, of the ad service, which serves no ad here.
// Own code, not the library's.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    /**
     * The stand-in's ad views report every load here, with AdRequest.ERROR_CODE_NO_FILL.
     */
    public void onAdFailedToLoad(int errorCode) {
    }
}
