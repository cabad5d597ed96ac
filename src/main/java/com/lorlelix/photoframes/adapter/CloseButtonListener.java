/*
 * Ends the whole hosting activity when a fullscreen page's close button is tapped, reaching it
 * through the adapter's package-visible field.
 */
package com.lorlelix.photoframes.adapter;

import android.view.View;

class CloseButtonListener implements View.OnClickListener {
    final FullscreenPagerAdapter owner;

    CloseButtonListener(FullscreenPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.activity.finish();
    }
}
