/*
 * Changes the text's font when a font item is tapped, by passing the owner the index held in that
 * item's TextView tag.
 */
package com.lorlelix.photoframes.view;

import android.view.View;
import android.widget.TextView;

class FontItemClickListener implements View.OnClickListener {

    final TextInputDialog owner;
    final TextView textView;

    FontItemClickListener(TextInputDialog owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // The tag is the item's position in AppConfig.fonts.
        owner.changeFont((Integer) textView.getTag());
    }
}
