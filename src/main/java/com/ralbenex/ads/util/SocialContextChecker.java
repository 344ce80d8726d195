package com.ralbenex.ads.util;

public final class SocialContextChecker {

    /**
     * True when the social context is null, empty or only whitespace.
     */
    public static boolean isMissing(String socialContext) {
        return socialContext == null || socialContext.trim().length() == 0;
    }
}
