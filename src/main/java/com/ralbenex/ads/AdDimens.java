package com.ralbenex.ads;

/**
 * Resource ids of dimension values used by the ad views.
 */
public final class AdDimens {

    public static final int ad_google_native_text_top_margin = 2131361877;
    public static final int ad_google_native_top_margin = 2131361878;
    public static final int ad_icon_size = 2131361879;
}
