// Stand-in for the ads SDK: fetches nothing and contacts no ad service.
package com.google.android.gms.ads;

import android.view.ViewGroup;

public final class AdSize {

    /** Smart banner: the full width of the parent, 50dp high. */
    public static final AdSize SMART_BANNER = new AdSize(ViewGroup.LayoutParams.MATCH_PARENT, 50);

    /** Pixels, or a ViewGroup.LayoutParams constant. */
    final int width;
    /** Density-independent pixels. */
    final int heightDp;

    AdSize(int width, int heightDp) {
        this.width = width;
        this.heightDp = heightDp;
    }
}
