/*
 * Holds styleable attribute arrays, each with index constants giving a value's position in the
 * TypedArray obtained for that array. SSAdView reads its four XML attributes through the SSAdView
 * group.
 */
package com.ralbenex.ads;

import com.ralbenex.volume.free.R;

public final class AdAttrs {

    public static final int[] AdsAttrs = {2130771999, 2130772000, 2130772001};
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;

    /**
     * The index constants do not follow array order: circleCrop at 2 reads the third entry and
     * imageAspectRatioAdjust at 0 reads the first.
     */
    public static final int[] LoadingImageView = {2130772194, 2130772195, 2130772196};
    public static final int LoadingImageView_circleCrop = 2;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;

    public static final int[] SSAdView = {R.attr.google_unit_id, R.attr.refresh_gap, R.attr.ad_index, R.attr.google_ad_enable};
    public static final int SSAdView_ad_index = 2;
    public static final int SSAdView_google_ad_enable = 3;
    public static final int SSAdView_google_unit_id = 0;
    public static final int SSAdView_refresh_gap = 1;

    public static final int[] SignInButton = {2130772271, 2130772272, 2130772273};
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
}
