/*
 * Binds MainActivity's four buttons from a root view. It stores each one in the activity's field
 * and attaches a debounced listener that calls the matching activity method, and unbind undoes all
 * of it.
 */
package com.lorlelix.photoframes;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mountain.wilde.scenary.naturephotoframes.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity activity;
    private View cameraView;
    private View galleryView;
    private View albumsView;
    private View rateUsView;

    /**
     * Each findRequiredView fails when its id is missing and uses the description string in the
     * error. castView fails if the view is not an ImageView, so the root must hold all four ids.
     */
    public MainActivity_ViewBinding(final MainActivity activity, View view) {
        this.activity = activity;
        cameraView = Utils.findRequiredView(view, R.id.btnCamera, "field 'btnCamera' and method 'openCamera'");
        activity.btnCamera = Utils.castView(cameraView, R.id.btnCamera, "field 'btnCamera'", ImageView.class);
        cameraView.setOnClickListener(new OpenCameraClickListener(this, activity));

        galleryView = Utils.findRequiredView(view, R.id.btnGallery, "field 'btnGallery' and method 'openGallery'");
        activity.btnGallery = Utils.castView(galleryView, R.id.btnGallery, "field 'btnGallery'", ImageView.class);
        galleryView.setOnClickListener(new OpenGalleryClickListener(this, activity));

        albumsView = Utils.findRequiredView(view, R.id.btnAlbums, "field 'btnCollection' and method 'takeMeToAlbums'");
        activity.btnCollection = Utils.castView(albumsView, R.id.btnAlbums, "field 'btnCollection'", ImageView.class);
        albumsView.setOnClickListener(new AlbumsClickListener(this, activity));

        rateUsView = Utils.findRequiredView(view, R.id.btnRateUs, "field 'btnRateUS' and method 'rateUs'");
        activity.btnRateUS = Utils.castView(rateUsView, R.id.btnRateUs, "field 'btnRateUS'", ImageView.class);
        rateUsView.setOnClickListener(new RateUsClickListener(this, activity));
    }

    /**
     * May run only once: the activity reference is cleared first, so a second call throws
     * IllegalStateException. Clearing the fields and listeners stops the views and the activity
     * from keeping each other reachable.
     */
    @Override
    public void unbind() {
        MainActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.btnCamera = null;
        activity.btnGallery = null;
        activity.btnCollection = null;
        activity.btnRateUS = null;

        cameraView.setOnClickListener(null);
        cameraView = null;
        galleryView.setOnClickListener(null);
        galleryView = null;
        albumsView.setOnClickListener(null);
        albumsView = null;
        rateUsView.setOnClickListener(null);
        rateUsView = null;
    }
}
