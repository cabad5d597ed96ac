/*
 * Records acceptance of the privacy notice as "privacycheck" in the preferences file named after
 * the package, which SplashScreenActivity reads, then opens the main screen.
 */
package com.lorlelix.photoframes;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class SplashContinueClickListener implements View.OnClickListener {
    final SplashScreenActivity activity;

    SplashContinueClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
        sharedPreferencesEdit.putBoolean("privacycheck", true);
        // commit writes synchronously, so the flag is stored before the splash screen finishes.
        sharedPreferencesEdit.commit();
        activity.openMainActivity();
    }
}
