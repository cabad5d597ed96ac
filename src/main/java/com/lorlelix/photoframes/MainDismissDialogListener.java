/*
 * Click handler for a MainActivity dialog that dismisses the dialog and leaves the screen running.
 */
package com.lorlelix.photoframes;

import android.content.DialogInterface;

class MainDismissDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainDismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
