/*
 * Confirms the text entry dialog: the typed text becomes the owner's currentText and the preview's
 * text, and then the dialog closes.
 */
package com.lorlelix.photoframes.view;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

class AddTextClickListener implements View.OnClickListener {

    final TextInputDialog owner;
    final EditText textField;
    final Dialog dialog;

    AddTextClickListener(TextInputDialog owner, EditText textField, Dialog dialog) {
        this.owner = owner;
        this.textField = textField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty field changes nothing and keeps the entry dialog open.
        if (TextUtils.isEmpty(textField.getText())) {
            return;
        }
        // currentText and the preview are set together, so both hold the same text after each
        // confirm.
        owner.currentText = textField.getText().toString();
        owner.textView.setText(owner.currentText);
        dialog.dismiss();
    }
}
