package com.lorlelix.photoframes.view;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

class AddTextClickListener implements View.OnClickListener {

    final TextInputDialog owner;
    final EditText linkField;
    final Dialog dialog;

    AddTextClickListener(TextInputDialog owner, EditText linkField, Dialog dialog) {
        this.owner = owner;
        this.linkField = linkField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty field changes nothing and keeps the entry dialog open.
        if (TextUtils.isEmpty(linkField.getText())) {
            return;
        }
        owner.currentText = linkField.getText().toString();
        owner.textView.setText(owner.currentText);
        dialog.dismiss();
    }
}
