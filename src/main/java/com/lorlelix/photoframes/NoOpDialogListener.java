/*
 * Dialog click handler with an empty body, for a FrameEditingActivity button that needs no action
 * of its own.
 */
package com.lorlelix.photoframes;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
  final FrameEditingActivity activity;

  NoOpDialogListener(FrameEditingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
