/*
 * Shows the banner container, which AdActivity.initBannerAd hides, only once an ad has loaded, so
 * no empty strip appears.
 */
package com.lorlelix.photoframes;

import android.view.View;

class BannerAdListener extends com.google.android.gms.ads.AdListener {
    final AdActivity activity;

    BannerAdListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.bannerContainer.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
