// Stand-in for Facebook Audience Network's NativeAd, of the ad service, which serves no ad here:
// no ad content is ever loaded, so each getter gives null.
// Own code, not the library's.
package com.facebook.ads;

import android.view.View;

public class NativeAd {

    public String getAdTitle() {
        return null;
    }

    public String getAdSubtitle() {
        return null;
    }

    public String getAdBody() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public Image getAdIcon() {
        return null;
    }

    public Rating getAdStarRating() {
        return null;
    }

    /**
     * No ad is served, so there is no click to hand on.
     */
    public void registerViewForInteraction(View view) {
    }

    public void unregisterView() {
    }

    public static class Image {

        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class Rating {

        private final double value;

        public Rating(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }
}
