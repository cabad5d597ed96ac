package com.lorlelix.photoframes;

class InterstitialAdListener extends com.google.android.gms.ads.AdListener {
  final AdActivity activity;

  InterstitialAdListener(AdActivity activity) {
    this.activity = activity;
  }

  /**
   * Closes any open progress dialog before the activity hook runs.
   */
  @Override public void a() {
    super.a();
    activity.dismissProgressDialog();
    activity.onInterstitialDismissed();
  }

  @Override public void onAdFailedToLoad(int i) {
    super.onAdFailedToLoad(i);
  }

  /**
   * Calls onInterstitialLoaded only when keepInterstitial is false.
   */
  @Override public void d() {
    super.d();
    if (!activity.keepInterstitial) {
      activity.onInterstitialLoaded(activity.interstitialAd);
    }
  }
}
