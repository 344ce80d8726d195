/*
 * Shows the GoogleAdContainer once its ad loads and fades it in on the first load only.
 */
package com.ralbenex.ads;

import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;

import com.google.android.gms.ads.AdListener;

final class GoogleAdLoadListener extends AdListener {

    /* PACKAGE VARIABLES */

    final GoogleAdContainer container;

    GoogleAdLoadListener(GoogleAdContainer container) {
        this.container = container;
    }

    @Override
    public final void onAdLoaded() {
        Log.d("GoogleNativeAdView", "onAdLoaded");
        container.setVisibility(View.VISIBLE);
        // The flag lives on the container, so later loads from the same container become visible
        // without replaying the fade.
        if (!container.animated) {
            container.animated = true;
            // Opacity rises from half to full over 250 ms, with an accelerating curve.
            AlphaAnimation animation = new AlphaAnimation(0.5f, 1.0f);
            animation.setDuration(250);
            animation.setInterpolator(new AccelerateInterpolator());
            container.startAnimation(animation);
        }
    }
}
