/*
 * Lets the keyboard's Done action apply the dialog's text like the done button. Returning true
 * consumes Done, and any other action returns false so the editor handles it normally.
 */
package com.lorlelix.photoframes.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class DoneEditorActionListener implements TextView.OnEditorActionListener {

    final TextInputDialog owner;

    DoneEditorActionListener(TextInputDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actions, KeyEvent event) {
        if (actions == EditorInfo.IME_ACTION_DONE) {
            owner.applyText();
            return true;
        }
        return false;
    }
}
