/*
 * Forwards a debounced click on the albums button, wired by MainActivity_ViewBinding, to
 * MainActivity.takeMeToAlbums.
 */
package com.lorlelix.photoframes;

import android.view.View;

class AlbumsClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  AlbumsClickListener(MainActivity_ViewBinding binding,
      MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.takeMeToAlbums();
  }
}
