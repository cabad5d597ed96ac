/*
 * Click handler for the wallpaper prompt's No button. It only dismisses the dialog, so no
 * wallpaper is applied.
 */
package com.lorlelix.photoframes;

import android.content.DialogInterface;

class WallpaperCancelListener implements DialogInterface.OnClickListener {
  final FullScreenViewActivity activity;

  WallpaperCancelListener(FullScreenViewActivity fullScreenViewActivity) {
    activity = fullScreenViewActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
