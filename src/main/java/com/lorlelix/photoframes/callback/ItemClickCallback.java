package com.lorlelix.photoframes.callback;

/**
 * A tap on a list item, by its position in the adapter's list.
 */
public interface ItemClickCallback {
    void onItemClick(int position);
}
