// Stand-in for the ads SDK: fetches nothing and contacts no ad service.
package com.google.android.gms.ads;

class InterstitialLoadedReport implements Runnable {

    final InterstitialAd ad;

    InterstitialLoadedReport(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        // Read at delivery: AdActivity sets the listener only after loadAd.
        ad.listener.onAdLoaded();
    }
}
