/*
 * Closes the dialog, then opens this app's store listing through openStoreListing, using the
 * running package name.
 */
package com.lorlelix.photoframes;

import android.content.DialogInterface;

class RateUsDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateUsDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.openStoreListing(activity.getPackageName());
    }
}
