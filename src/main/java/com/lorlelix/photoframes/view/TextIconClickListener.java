/*
 * Opens the message entry dialog with the owner's current text when the text icon is clicked.
 */
package com.lorlelix.photoframes.view;

import android.view.View;

class TextIconClickListener implements View.OnClickListener {

    final TextInputDialog owner;

    TextIconClickListener(TextInputDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showTextDialog(owner.currentText);
    }
}
