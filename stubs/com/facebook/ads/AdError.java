// Stand-in for Facebook Audience Network's AdError, of the ad service, which serves no ad here.
// Own code, not the library's.
package com.facebook.ads;

public final class AdError {

    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;

    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
