/*
 * Dialog button handler that closes the dialog before finishing MainActivity, so the dialog is not
 * left on a finishing activity.
 */
package com.lorlelix.photoframes;

import android.content.DialogInterface;

class MainFinishDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainFinishDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
