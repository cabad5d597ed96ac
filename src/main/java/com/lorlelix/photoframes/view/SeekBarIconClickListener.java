package com.lorlelix.photoframes.view;

import android.view.View;

class SeekBarIconClickListener implements View.OnClickListener {

    final TextInputDialog owner;

    SeekBarIconClickListener(TextInputDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Swaps the style strip for the size slider.
        owner.showSeekBar();
    }
}
