package com.lorlelix.photoframes.callback;

/**
 * A tap on a list item, by its position in the adapter's list.
 */
public interface AdCallback {
    void onItemClick(int position);
}
