/*
 * Lets an ad source hand a chosen native ad to a view and read its cache index.
 */
package com.ralbenex.ads;

import com.facebook.ads.NativeAd;

public interface AdHolder {
    void showAd(NativeAd nativeAd);

    int getAdIndex();
}
