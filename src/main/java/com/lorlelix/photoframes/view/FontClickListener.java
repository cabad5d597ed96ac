/*
 * On click, fills the owner's style strip with one sample per name in AppConfig.fonts, which hides
 * the size seek bar.
 */
package com.lorlelix.photoframes.view;

import android.view.View;

import com.lorlelix.photoframes.util.AppConfig;

class FontClickListener implements View.OnClickListener {

    final TextInputDialog owner;

    FontClickListener(TextInputDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showFontOptions(AppConfig.fonts);
    }
}
