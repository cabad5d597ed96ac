/*
 * Reopens the message entry dialog with the owner's current text when the preview text view is
 * tapped.
 */
package com.lorlelix.photoframes.view;

import android.view.View;

class EditTextClickListener implements View.OnClickListener {

    final TextInputDialog owner;

    EditTextClickListener(TextInputDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showTextDialog(owner.currentText);
    }
}
