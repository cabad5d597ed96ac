/*
 * Holds the interstitial it listens to and shows that same ad from onAdLoaded, as soon as loading
 * finishes.
 */
package com.lorlelix.photoframes.util;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class ShowOnLoadAdListener extends AdListener {
    final InterstitialAd interstitialAd;

    ShowOnLoadAdListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        interstitialAd.show();
    }
}
