/*
 * Re-exports dimension resource ids for ad spacing and icon size, such as the Google container's
 * top margin.
 */
package com.ralbenex.ads;

import com.ralbenex.volume.free.R;

public final class AdDimens {

    public static final int ad_google_native_text_top_margin = R.dimen.ad_google_native_text_top_margin;
    public static final int ad_google_native_top_margin = R.dimen.ad_google_native_top_margin;
    public static final int ad_icon_size = R.dimen.ad_icon_size;
}
