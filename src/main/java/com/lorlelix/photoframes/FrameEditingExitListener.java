/*
 * On confirm, finishes the editing screen, then may show an interstitial if ads are enabled and a
 * network is available.
 */
package com.lorlelix.photoframes;

import android.content.DialogInterface;
import android.util.Log;

import com.lorlelix.photoframes.util.AppConfig;
import com.lorlelix.photoframes.util.PreferenceHelper;

class FrameEditingExitListener implements DialogInterface.OnClickListener {
  final FrameEditingActivity activity;

  FrameEditingExitListener(FrameEditingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.finish();
    // Shows the interstitial only when 30 seconds passed since the last one
    if (AppConfig.adsEnabled && activity.isNetworkAvailable(activity)) {
      // With "ad_sync_time" at 100000 and now at 125000, 100000 + 30000 exceeds now, so no ad
      // shows. The default of 0 lets the first ad through.
      boolean intervalPassed = PreferenceHelper.getLong(activity, "ad_sync_time", 0L) + 30*1000 <= System.currentTimeMillis();
      if (intervalPassed) {
        Log.e("FrameEditingActivity", "onBackPressed: one minute  completed");
          activity.showInterstitialAd();
      } else {
        Log.e("FrameEditingActivity", "onBackPressed: one minute not completed");
      }
    }
  }
}
