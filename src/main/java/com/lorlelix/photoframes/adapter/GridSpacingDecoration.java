/*
 * Spaces list items by the given size: every item gets left, right and bottom offsets, and only
 * the item at adapter position 0 also gets a top offset, so stacked items are separated by one
 * spacing instead of two.
 */
package com.lorlelix.photoframes.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public GridSpacingDecoration(int space) {
        this.spacing = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;

        // With spacing 8, the first item gets top 8 and every later one top 0, resting on the
        // previous item's bottom 8.
        if (parent.getChildAdapterPosition(view) == 0)
            outRect.top = spacing;
    }
}
