/*
 * Applies the owning dialog's text when the done icon is clicked, the same way the done label
 * does.
 */
package com.lorlelix.photoframes.view;

import android.view.View;

class DoneClickListener implements View.OnClickListener {

    final TextInputDialog owner;

    DoneClickListener(TextInputDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.applyText();
    }
}
