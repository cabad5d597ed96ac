/*
 * Passes a click on to the owning dialog's applyText, which closes the dialog and runs its
 * callback.
 */
package com.lorlelix.photoframes.view;

import android.view.View;

class ApplyClickListener implements View.OnClickListener {

    final TextInputDialog owner;

    ApplyClickListener(TextInputDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.applyText();
    }

}
