/*
 * Collects view ids for the native ad layout. SSAdView.showAd looks up the seven ids from
 * ratingBar to text_placeholder with findViewById to fill in a Facebook ad.
 */
package com.ralbenex.ads;

import com.ralbenex.volume.free.R;

/**
 * Resource ids of the views in the native ad layout.
 */
public final class AdViewIds {

    /**
     * These nine ids are integer literals, so they match views only while the generated resource
     * table assigns these same values; the entries below take R.id directly.
     */
    public static final int adjust_height = 2131689528;
    public static final int adjust_width = 2131689529;
    public static final int auto = 2131689540;
    public static final int dark = 2131689541;
    public static final int icon_only = 2131689537;
    public static final int light = 2131689542;
    public static final int none = 2131689489;
    public static final int standard = 2131689538;
    public static final int wide = 2131689539;
    public static final int item_ad_list = R.id.item_ad_list;
    public static final int download = R.id.download;
    public static final int name = R.id.name;
    public static final int text_placeholder = R.id.text_placeholder;
    public static final int google_play_line = R.id.google_play_line;
    public static final int ratingBar = R.id.ratingBar;
    public static final int intro = R.id.intro;
    public static final int icon = R.id.icon;
}
