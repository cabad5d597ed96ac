/*
 * Base activity that gives subclasses banner and interstitial ads, a timed progress dialog,
 * toasts, store links, and network and permission checks. A banner starts when a subclass calls
 * setBannerContainer, and its container stays hidden until BannerAdListener reports a load.
 * loadInterstitialAd builds a fresh interstitial, and its listener calls back into the empty hooks
 * onInterstitialLoaded and onInterstitialDismissed. The keepInterstitial flag, set on each load,
 * decides whether the interstitial survives onPause and back presses and whether the load hook
 * fires. The lifecycle overrides pause, resume and destroy the banner and close the progress
 * dialog so they do not outlive the activity.
 */
package com.lorlelix.photoframes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mountain.wilde.scenary.naturephotoframes.R;
import com.lorlelix.photoframes.util.PreferenceHelper;

public class AdActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    /**
     * When false, onPause and onBackPressed drop the interstitial, and InterstitialAdListener
     * calls onInterstitialLoaded once it loads. When true, the ad is kept and that hook is
     * skipped.
     */
    boolean keepInterstitial = false;
    public boolean adsAllowed = true;
    LinearLayout bannerContainer;
    private AdView bannerAdView;
    private ProgressDialog progressDialog;
    /**
     * Delay for showDelayedProgress, stored before the Handler post that reads it.
     */
    private long delayMillis;

    private void initBannerAd() {
        // Hidden first so an empty strip never shows; BannerAdListener.onAdLoaded makes the
        // container visible only after an ad arrives.
        bannerContainer.setVisibility(View.GONE);
        bannerAdView = new AdView(getCurrentActivity());
        bannerAdView.setAdSize(AdSize.SMART_BANNER);
        bannerAdView.setAdUnitId(getResources().getString(R.string.ad_banner));
        bannerAdView.setAdListener(new BannerAdListener(this));
        bannerAdView.loadAd(buildAdRequest());
        bannerContainer.addView(bannerAdView);
    }

    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * Shows a non-cancelable progress dialog; after delay milliseconds, DelayedActionTask closes
     * it and calls onDelayedActionDone. The new Handler binds to the calling thread's Looper, so
     * this must run on a thread that has one, normally the UI thread.
     */
    public void showDelayedProgress(long delay, String progressMessage) {
        showProgressDialog(progressMessage);
        this.delayMillis = delay;
        Handler handler = new Handler();
        handler.postDelayed(new DelayedActionTask(this), delayMillis);
    }

    /**
     * Hook for subclasses, called by InterstitialAdListener when an ad loads while
     * keepInterstitial is false; it does nothing here.
     */
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
    }

    /**
     * The package name is placed after id= in the store link.
     */
    public void openStoreListing(String packageName) {
        try {
            String marketUrl = "market://details?id=" + packageName;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(marketUrl));
            startActivity(intent);
        } catch (Exception e) {
            // Falls back to the web store page when no market app is installed
            String appUrl = "https://play.google.com/store/apps/details?id=" + packageName;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(appUrl));
            startActivity(intent);
        }
    }

    /**
     * Replaces any earlier interstitial with a new one. The flag is stored first because the
     * listener and the lifecycle methods read it later.
     */
    public void loadInterstitialAd(boolean shouldKeepInterstitial) {
        keepInterstitial = shouldKeepInterstitial;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_interstitial));
        interstitialAd.loadAd(buildAdRequest());
        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }

    /**
     * Returns false when there is no active network: the null NetworkInfo throws inside the try
     * and ends in the catch.
     */
    public boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * The default is true: below Android M, for a null context, for a null array and for an empty
     * array. Otherwise the first permission that is not granted returns false.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Every ad load in this class, banner and interstitial, uses this request, which registers two
     * fixed test devices.
     */
    protected AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.addTestDevice("134E315C4BAAD2C0E03BDA145D68263B");
        return builder.build();
    }

    protected void showProgressDialog(String message) {
        // The title is empty, indeterminate is true and cancelable is false, so back cannot close
        // the dialog; only dismissProgressDialog does.
        progressDialog = ProgressDialog.show(this, "", message, true, false);
    }

    public String getShareMessage() {
        // Builds the app name, a newline, then the web store URL for this package, for use as
        // share text.
        return getResources().getString(R.string.app_name) + "\n https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    /**
     * Needs the content view set already, since the container is looked up by id; calling it
     * starts the banner load.
     */
    public void setBannerContainer(int containerId) {
        bannerContainer = findViewById(containerId);
        initBannerAd();
    }

    protected void showToast(String toastText) {
        Toast.makeText(this, toastText, Toast.LENGTH_SHORT).show();
    }

    protected void dismissProgressDialog() {
        // Swallows errors from dismiss, so it can be called from onDestroy and from the ad and
        // delay callbacks even when the dialog's window is already gone.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    protected void showCenteredToast(String centeredToastText) {
        Toast toast = Toast.makeText(this, centeredToastText, Toast.LENGTH_SHORT);
        // Centers the toast and halves whatever x and y offsets it already had.
        toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
        toast.show();
    }

    /**
     * Hook for subclasses, called by InterstitialAdListener after the ad closes and the progress
     * dialog is dismissed.
     */
    public void onInterstitialDismissed() {
    }

    /**
     * Hook for subclasses, run by DelayedActionTask after the delayed progress dialog closes.
     */
    public void onDelayedActionDone() {
    }

    // Shows the interstitial and stores when it was shown
    public void showInterstitialAndRecordTime() {
        try {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
                // FrameEditingExitListener reads "ad_sync_time" to space interstitials at least 30
                // seconds apart.
                PreferenceHelper.putLong(AdActivity.this, "ad_sync_time", System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like showInterstitialAndRecordTime, but it records no time, so it does not move the
     * 30-second window kept in "ad_sync_time".
     */
    public void showInterstitialAd() {
        try {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unless keepInterstitial is set, the ad is dropped on leaving, so a later show call finds
        // null and does nothing.
        if (!keepInterstitial) {
            interstitialAd = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Destroys the banner and dismisses the dialog before super.onDestroy, so neither holds on
        // to the finishing activity.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The super result is ignored. The toolbar home item finishes this activity and returns
        // true, and every other item returns false.
        super.onOptionsItemSelected(item);
        int itemID = item.getItemId();
        if (itemID == android.R.id.home) {
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {
        // Dropping an unkept interstitial here matches onBackPressed. onResume restores only the
        // banner, so a dropped interstitial must be loaded again.
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        if (!keepInterstitial) {
            interstitialAd = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }
}
