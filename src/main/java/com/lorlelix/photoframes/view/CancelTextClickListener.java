package com.lorlelix.photoframes.view;

import android.app.Dialog;
import android.view.View;

class CancelTextClickListener implements View.OnClickListener {

    final TextInputDialog owner;
    final Dialog dialog;

    CancelTextClickListener(TextInputDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes only the entry dialog; the preview keeps its text.
        dialog.dismiss();
    }
}
