package com.lorlelix.photoframes.callback;

/**
 * A tap on a sticker style, by its drawable resource id.
 */
public interface FrameSelectCallback {
    void onStyleSelected(int drawableId);
}
