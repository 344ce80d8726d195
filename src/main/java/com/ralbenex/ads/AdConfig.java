package com.ralbenex.ads;

/**
 * Settings for the Google Native Express ad.
 */
public final class AdConfig {

    /**
     * The height of Google Native Express ad.
     */
    public int height = 80;
}
