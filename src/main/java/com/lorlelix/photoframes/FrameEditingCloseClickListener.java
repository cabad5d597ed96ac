/*
 * Click handler that closes the activity's frameDialog and makes no other change.
 */
package com.lorlelix.photoframes;

import android.view.View;

class FrameEditingCloseClickListener implements View.OnClickListener {
  final FrameEditingActivity activity;

  FrameEditingCloseClickListener(FrameEditingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.frameDialog.dismiss();
  }
}
