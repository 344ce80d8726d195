package com.ralbenex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.ads.NativeAd;
import com.ralbenex.auto.AppRun;
import com.ralbenex.auto.AutoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rules the ad views rest on: AdSource's pick, the social-context order, the refresh gap. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    private final List<NativeAd> shown = new ArrayList<NativeAd>();
    private int index;

    private static NativeAd ad(final String socialContext) {
        return new NativeAd() {
            @Override
            public String getAdSocialContext() {
                return socialContext;
            }
        };
    }

    /** The view's index, the first ad past the end, a random cached ad on refresh, null when empty, and a wait while loading. */
    @Test
    public void adSourcePicksFromCache() {
        NativeAd a = ad("a");
        NativeAd b = ad("b");
        AdCache.loading = false;
        AdCache.ads.clear();
        AdCache.ads.addAll(Arrays.asList(a, b));
        AdCache.lastLoadTime = System.currentTimeMillis();
        AdSource source = new AdSource(AutoApplication.getApp());
        source.view = new AdHolder() {
            @Override
            public void showAd(NativeAd ad) {
                shown.add(ad);
            }

            @Override
            public int getAdIndex() {
                return index;
            }
        };
        index = 1;
        source.pushAd(false);
        index = 2;
        source.pushAd(false);
        source.pushAd(true);
        assertEquals(Arrays.asList(b, a), shown.subList(0, 2));
        assertTrue(AdCache.ads.contains(shown.get(2)));

        AdCache.loadAds();
        source.pushAd(false);
        assertEquals(3, shown.size());
        AppRun.settle(0);
        assertEquals(4, shown.size());
        assertNull(shown.get(3));
        source.pushAd(false);
        assertNull(shown.get(4));
        assertTrue(AdCache.isLoading());
    }

    /** Ads with a social context come first; the others keep their order. */
    @Test
    public void socialContextFirst() {
        NativeAd none = ad(null);
        NativeAd blank = ad(" ");
        NativeAd a = ad("a");
        NativeAd b = ad("b");
        List<NativeAd> ads = new ArrayList<NativeAd>(Arrays.asList(none, a, blank, b));
        Collections.sort(ads, AdCache.comparator);
        assertEquals(Arrays.asList(a, b, none, blank), ads);
    }

    /** The gap stays within 0..120 seconds, and a gap of 0 starts no refresh task. */
    @Test
    public void refreshGapBounds() {
        RemoteConfigTest.awaitFetch();
        SSAdView view = new SSAdView(AutoApplication.getApp());
        view.setRefreshGap(-5);
        assertEquals(0, view.refreshGap);
        view.startAds();
        assertNull(view.refreshTask);
        view.setRefreshGap(300);
        assertEquals(120, view.refreshGap);
        view.setRefreshGap(45);
        assertEquals(45, view.refreshGap);
        view.startAds();
        assertNotNull(view.refreshTask);
    }
}
