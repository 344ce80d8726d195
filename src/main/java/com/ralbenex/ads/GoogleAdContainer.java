/*
 * Wraps a Google Native Express ad view in a full-width frame that stays hidden until
 * GoogleAdLoadListener reports a loaded ad. SSAdView builds it, sets the unit id, adds a test
 * device to adRequestBuilder before building the request, and then loads the ad.
 */
package com.ralbenex.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

final class GoogleAdContainer extends FrameLayout {

    /**
     * The Context.
     */
    private Context context;

    /**
     * Ad view for Google Ads.
     */
    NativeExpressAdView adView;

    /**
     * Build a new AdRequest instance to load ad to the ad view.
     */
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

    /**
     * Whether the ad view has been animated or not.
     */
    boolean animated = false;

    public GoogleAdContainer(Context context, int height) {
        super(context);
        this.context = context;
        adView = new NativeExpressAdView(context);
        // The width spans the parent and the height comes from the caller, which is
        // AdConfig.height, 80 by default.
        adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, height));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // The top margin is read from a dimension resource and converted to whole pixels.
        params.topMargin = getResources().getDimensionPixelSize(AdDimens.ad_google_native_top_margin);
        adView.setLayoutParams(params);
        // The listener keeps this container so it can make it visible and fade it in, and it reads
        // and sets the animated flag.
        adView.setAdListener(new GoogleAdLoadListener(this));
        ViewGroup.LayoutParams viewLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(viewLayoutParams);
        this.addView(adView);
        // Starting as GONE means an ad that never loads leaves no blank space.
        setVisibility(View.GONE);
    }

}
