package com.ralbenex.ads;

/**
 * Resource ids of the views in the native ad layout. The six ids from download to intro are
 * consecutive after item_ad_list.
 */
public final class AdViewIds {

    public static final int adjust_height = 2131689528;
    public static final int adjust_width = 2131689529;
    public static final int auto = 2131689540;
    public static final int dark = 2131689541;
    public static final int icon_only = 2131689537;
    public static final int light = 2131689542;
    public static final int none = 2131689489;
    public static final int standard = 2131689538;
    public static final int wide = 2131689539;
    public static final int item_ad_list = 2131689673;
    /**
     * Changing item_ad_list shifts all six. For example, intro is always item_ad_list + 6.
     */
    public static final int download = item_ad_list + 1;
    public static final int name = download + 1;
    public static final int text_placeholder = name + 1;
    public static final int google_play_line = text_placeholder + 1;
    public static final int ratingBar = google_play_line + 1;
    public static final int intro = ratingBar + 1;
    public static final int icon = 2131689556;
}
