/*
 * Dialog button handler for MainActivity that only closes the dialog; the activity stays open.
 */
package com.lorlelix.photoframes;

import android.content.DialogInterface;

class MainCancelDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainCancelDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
