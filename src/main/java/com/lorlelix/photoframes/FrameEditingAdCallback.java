package com.lorlelix.photoframes;

import com.lorlelix.photoframes.util.ConsentDialog;

class FrameEditingAdCallback implements ConsentDialog.ConsentDialogListener {

    final FrameEditingActivity activity;

    FrameEditingAdCallback(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Copies the path from imagePicker first, so loadMovableImage uses the new image.
        activity.imagePath = activity.imagePicker.imagePath;
        activity.loadMovableImage();
    }
}
