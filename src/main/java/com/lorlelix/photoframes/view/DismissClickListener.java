/*
 * Closes the owning dialog on click without calling its callback; the dialog's dismiss override
 * hides the keyboard.
 */
package com.lorlelix.photoframes.view;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final TextInputDialog owner;

    DismissClickListener(TextInputDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
