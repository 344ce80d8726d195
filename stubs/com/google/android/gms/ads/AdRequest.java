// Stand-in for Google Mobile Ads' AdRequest, of the ad service, which serves no ad here.
// Own code, not the library's.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private final List<String> testDevices;

    private AdRequest(Builder builder) {
        this.testDevices = new ArrayList<String>(builder.testDevices);
    }

    public static final class Builder {

        private final List<String> testDevices = new ArrayList<String>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
