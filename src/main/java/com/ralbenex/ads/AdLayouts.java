/*
 * Exposes the default layout SSAdView inflates for a Facebook native ad.
 */
package com.ralbenex.ads;

import com.ralbenex.volume.free.R;

public final class AdLayouts {

    public static final int view_facebook_banner_ad = R.layout.view_facebook_banner_ad;
}
