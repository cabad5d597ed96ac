/*
 * Receives the media scanner's completion callback for FrameEditingActivity; it ignores the path
 * and uri and takes no action.
 */
package com.lorlelix.photoframes;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
  final FrameEditingActivity activity;

  MediaScanListener(FrameEditingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScanCompleted(String path, Uri uri) {
  }
}
