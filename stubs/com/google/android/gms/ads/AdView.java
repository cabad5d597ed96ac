// Stand-in for the ads SDK: fetches nothing and contacts no ad service.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Banner placeholder: a plain light strip that reports every load as successful.
 */
public class AdView extends View {

    String adUnitId;
    AdListener listener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
    }

    /** Sizes the view through its layout params, which a parent adopts on addView. */
    public void setAdSize(AdSize size) {
        int heightPx = Math.round(size.heightDp * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(size.width, heightPx));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Reports loaded later on the main thread, never from inside this call. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new BannerLoadedReport(this));
    }

    /** Nothing is held, so nothing to release. */
    public void destroy() {
    }

    /** Nothing runs in the background. */
    public void pause() {
    }

    public void resume() {
    }
}
