/*
 * Dialog button handler that only closes the dialog, leaving the editing screen and its state
 * unchanged.
 */
package com.lorlelix.photoframes;

import android.content.DialogInterface;

class FrameEditingCancelListener implements DialogInterface.OnClickListener {
  final FrameEditingActivity activity;

  FrameEditingCancelListener(FrameEditingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
