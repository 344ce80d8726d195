// Stand-in for Google Mobile Ads' MobileAds, the ad service, which serves no ad here.
// Own code, not the library's.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /**
     * No ad service is reached, so there is nothing to set up.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
