package com.ralbenex.ads;

public final class AdLayouts {

    /**
     * Default native layout, used when AdSettings.getFacebookLayout() returns 0.
     */
    public static final int view_facebook_banner_ad = 2130968658;
}
