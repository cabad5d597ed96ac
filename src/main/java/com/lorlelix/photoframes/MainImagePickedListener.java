package com.lorlelix.photoframes;

import com.lorlelix.photoframes.util.ImagePicker;

/**
 * When a gallery image has been picked, MainActivity.openImages runs.
 */
class MainImagePickedListener implements ImagePicker.ImagePickedListener {
    final MainActivity activity;

    MainImagePickedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagePicked() {
        activity.openImages();
    }
}
