// Stand-in for the ads SDK: fetches nothing and contacts no ad service.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /**
     * Nothing to set up: the stand-in has no service to connect to.
     */
    public static void initialize(Context context, String appId) {
    }
}
