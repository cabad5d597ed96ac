// Stand-in for the ads SDK: fetches nothing and contacts no ad service.
package com.google.android.gms.ads;

/**
 * Ad events, all empty; callers override the ones they need. Reports arrive on the main thread.
 */
public class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    /** Never called by the stand-in, since a load always succeeds. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
