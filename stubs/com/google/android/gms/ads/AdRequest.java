// Stand-in for the ads SDK: fetches nothing and contacts no ad service.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {

    /** Recorded only; the stand-in serves the same placeholder to every device. */
    final List<String> testDevices;

    AdRequest(Builder builder) {
        testDevices = new ArrayList<>(builder.testDevices);
    }

    public static final class Builder {

        final List<String> testDevices = new ArrayList<>();

        /** Adds a test device id. */
        public Builder b(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        /** Builds the request. */
        public AdRequest a() {
            return new AdRequest(this);
        }
    }
}
