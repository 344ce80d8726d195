// Stand-in for Google Mobile Ads' AdSize, of the ad service, which serves no ad here.
// Own code, not the library's.
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * A width that fills the parent.
     */
    public static final int FULL_WIDTH = -1;

    private final int width;

    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
