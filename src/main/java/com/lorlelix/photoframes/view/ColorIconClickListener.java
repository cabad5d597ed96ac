package com.lorlelix.photoframes.view;

import android.view.View;

import app.dialog.ColorDialog;

class ColorIconClickListener implements View.OnClickListener {

    final TextInputDialog owner;

    ColorIconClickListener(TextInputDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The pick comes back to the host activity under this tag, which passes it to setTextColor.
        ColorDialog.build().show(owner.fragmentManager, ColorDialog.TAG);
    }
}
