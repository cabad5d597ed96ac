package com.lorlelix.photoframes;

import com.lorlelix.photoframes.util.ConsentDialog;

/**
 * When the user confirms, MainActivity.openImages runs.
 */
class MainActivityPermissionCallback implements ConsentDialog.ConsentDialogListener {
    final MainActivity activity;

    MainActivityPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.openImages();
    }
}
