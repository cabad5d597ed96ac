// Stand-in for the ads SDK: fetches nothing and contacts no ad service.
package com.google.android.gms.ads;

class InterstitialClosedReport implements Runnable {

    final InterstitialAd ad;

    InterstitialClosedReport(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        ad.listener.onAdClosed();
    }
}
