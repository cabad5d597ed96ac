package com.lorlelix.photoframes.callback;

/**
 * A tap on a sticker style, by its drawable resource id.
 */
public interface StyleSelectCallback {
    void onStyleSelected(int drawableId);
}
