/*
 * Click handler for the wallpaper prompt's Yes button. It applies the viewer's current image as
 * wallpaper, then dismisses the dialog.
 */
package com.lorlelix.photoframes;

import android.content.DialogInterface;

class WallpaperConfirmListener implements DialogInterface.OnClickListener {
  final FullScreenViewActivity activity;

  WallpaperConfirmListener(FullScreenViewActivity fullScreenViewActivity) {
    activity = fullScreenViewActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Runs synchronously, so dismiss is called only after decoding and setting the wallpaper have
    // finished.
    activity.applyWallpaper();
    dialog.dismiss();
  }
}
