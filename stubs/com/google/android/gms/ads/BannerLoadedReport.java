// Stand-in for the ads SDK: fetches nothing and contacts no ad service.
package com.google.android.gms.ads;

class BannerLoadedReport implements Runnable {

    final AdView adView;

    BannerLoadedReport(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        // The listener is read at delivery, so one set after loadAd still hears it.
        adView.listener.onAdLoaded();
    }
}
