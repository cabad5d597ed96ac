/*
 * Turns submitted text into an image: captureView renders the TextView to a bitmap, and
 * addImageView then adds that bitmap to the editing screen.
 */
package com.lorlelix.photoframes;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.lorlelix.photoframes.view.TextInputDialog;

class TextViewSaveCallback implements TextInputDialog.TextSubmitListener {
  final FrameEditingActivity activity;

  TextViewSaveCallback(FrameEditingActivity activity) {
    this.activity = activity;
  }

  @Override public void onTextReady(TextView textView) {
    Bitmap bitmap = activity.captureView(textView);
    activity.addImageView(bitmap);
  }
}
