// Stand-in for the ads SDK: fetches nothing and contacts no ad service.
package com.google.android.gms.ads;

/**
 * Ad events, all empty; callers override the ones they need. Reports arrive on the main thread.
 */
public class AdListener {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad was loaded. */
    public void d() {
    }

    /** Never called by the stand-in, since a load always succeeds. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
