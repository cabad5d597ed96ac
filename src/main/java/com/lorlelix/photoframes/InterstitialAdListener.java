/*
 * Relays interstitial events to AdActivity: on close, it dismisses the progress dialog and then
 * calls onInterstitialDismissed.
 */
package com.lorlelix.photoframes;

class InterstitialAdListener extends com.google.android.gms.ads.AdListener {
  final AdActivity activity;

  InterstitialAdListener(AdActivity activity) {
    this.activity = activity;
  }

  @Override public void onAdClosed() {
    super.onAdClosed();
    activity.dismissProgressDialog();
    activity.onInterstitialDismissed();
  }

  @Override public void onAdFailedToLoad(int errorCode) {
    super.onAdFailedToLoad(errorCode);
  }

  @Override public void onAdLoaded() {
    super.onAdLoaded();
    // The load hook fires only when AdActivity.keepInterstitial is false.
    if (!activity.keepInterstitial) {
      activity.onInterstitialLoaded(activity.interstitialAd);
    }
  }
}
