/*
 * Pages through saved files in full screen, one page per list entry. For each page instantiateItem
 * inflates layout_fullscreen_image, has Glide load the file path into a TouchImageView with a
 * crossfade, wires the close button to end the activity, adds the page to the container and
 * returns the page view itself as the key object. isViewFromObject then matches by identity and
 * destroyItem removes that same view.
 */
package com.lorlelix.photoframes.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.mountain.wilde.scenary.naturephotoframes.R;
import com.lorlelix.photoframes.model.FileModel;
import com.lorlelix.photoframes.view.TouchImageView;

import java.util.ArrayList;

public class FullscreenPagerAdapter extends PagerAdapter {
    /**
     * Package-visible so CloseButtonListener can call finish on it.
     */
    Activity activity;
    private ArrayList<FileModel> files;
    private LayoutInflater inflater;

    public FullscreenPagerAdapter(Activity activity, ArrayList<FileModel> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public int getCount() {
        return this.files.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs the page layout's root to be a RelativeLayout, or this throws
        // ClassCastException.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        this.inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image,
                container, false);
        TouchImageView imgDisplay = viewLayout.findViewById(R.id.imgDisplay);
        Button btnClose = viewLayout.findViewById(R.id.btnClose);

        // load the file shown on this page
        RequestBuilder<Drawable> glideBuilder = Glide.with(activity).load(this.files.get(position).getFilePath());
        glideBuilder.transition(DrawableTransitionOptions.withCrossFade());
        glideBuilder.into(imgDisplay);


        // Each page gets its own listener, but every one finishes the same activity.
        btnClose.setOnClickListener(new CloseButtonListener(this));

        // PagerAdapter expects the page added to the container here; returning it without addView
        // leaves the page blank.
        container.addView(viewLayout);
        return viewLayout;
    }
}
