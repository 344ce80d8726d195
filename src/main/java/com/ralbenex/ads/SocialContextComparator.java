package com.ralbenex.ads;

import com.facebook.ads.NativeAd;
import com.ralbenex.ads.util.SocialContextChecker;

import java.util.Comparator;

/**
 * Orders ads that have social context before those that lack it. Collections.sort is stable, so
 * ties keep their loaded order.
 */
final class SocialContextComparator implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        final NativeAd lhsAd = (NativeAd) lhs;
        final NativeAd rhsAd = (NativeAd) rhs;
        final boolean lhsSuitable = SocialContextChecker.isMissing(lhsAd.getAdSocialContext());
        final boolean rhsSuitable = SocialContextChecker.isMissing(rhsAd.getAdSocialContext());
        if (lhsSuitable && !rhsSuitable) {
            return 1;
        }

        if (!lhsSuitable && rhsSuitable) {
            return -1;
        }

        return 0;
    }
}
