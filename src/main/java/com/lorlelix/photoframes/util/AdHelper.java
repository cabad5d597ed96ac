/*
 * Loads an interstitial on demand and lets ShowOnLoadAdListener show it once loaded; when
 * AppConfig.showAds is off, showAd returns before any request.
 */
package com.lorlelix.photoframes.util;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mountain.wilde.scenary.naturephotoframes.R;

public class AdHelper {

    /**
     * Requests an interstitial and shows it as soon as it has loaded.
     */
    public static void showAd(Activity activity) {
        if (!AppConfig.showAds) {
            return;
        }
        // Each call builds a new ad object and sends a new request, so two quick calls can show
        // two ads.
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getResources().getString(R.string.ad_interstitial));
        interstitialAd.setAdListener(new ShowOnLoadAdListener(interstitialAd));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
