/*
 * Click handler that closes the activity's styleDialog and does nothing else.
 */
package com.lorlelix.photoframes;

import android.view.View;

class FrameEditingDismissClickListener implements View.OnClickListener {
    final FrameEditingActivity activity;

    FrameEditingDismissClickListener(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.styleDialog.dismiss();
    }
}
