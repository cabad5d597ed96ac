/*
 * Copies the picker's imagePath onto the activity before calling loadMovableImage, so the load
 * uses the newly picked path.
 */
package com.lorlelix.photoframes;

import com.lorlelix.photoframes.util.ImagePicker;

class FrameEditingImagePickedListener implements ImagePicker.ImagePickedListener {

    final FrameEditingActivity activity;

    FrameEditingImagePickedListener(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagePicked() {
        activity.imagePath = activity.imagePicker.imagePath;
        activity.loadMovableImage();
    }
}
