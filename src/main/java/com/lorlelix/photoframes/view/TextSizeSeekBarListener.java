/*
 * Resizes the preview text while the seek bar moves; the start and stop tracking callbacks do
 * nothing.
 */
package com.lorlelix.photoframes.view;

import android.widget.SeekBar;

class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final TextInputDialog owner;

    TextSizeSeekBarListener(TextInputDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is the size in sp, so 0 to 120.
        owner.textView.setTextSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
