/*
 * Orders native ads so that those with a social context come before those without, for
 * AdsLoadListener's sort.
 */
package com.ralbenex.ads;

import com.facebook.ads.NativeAd;
import com.ralbenex.ads.util.SocialContextChecker;

import java.util.Comparator;

final class SocialContextComparator implements Comparator<NativeAd> {
    @Override
    public final int compare(NativeAd lhs, NativeAd rhs) {
        final boolean lhsMissing = SocialContextChecker.isMissing(lhs.getAdSocialContext());
        final boolean rhsMissing = SocialContextChecker.isMissing(rhs.getAdSocialContext());
        // A missing context sorts after a present one. When both are missing or both present the
        // result is 0, so a stable sort keeps their order.
        if (lhsMissing && !rhsMissing) {
            return 1;
        }

        if (!lhsMissing && rhsMissing) {
            return -1;
        }

        return 0;
    }
}
