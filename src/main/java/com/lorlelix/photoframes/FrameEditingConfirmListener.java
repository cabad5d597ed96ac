/*
 * Dialog button handler that applies the edit through setAsWallpaper, then closes the dialog.
 */
package com.lorlelix.photoframes;

import android.content.DialogInterface;

class FrameEditingConfirmListener implements DialogInterface.OnClickListener {
  final FrameEditingActivity activity;

  FrameEditingConfirmListener(FrameEditingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.setAsWallpaper();
    dialog.dismiss();
  }
}
