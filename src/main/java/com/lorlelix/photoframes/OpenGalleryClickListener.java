/*
 * Debounced gallery button listener, wired by MainActivity_ViewBinding, that calls
 * MainActivity.openGallery on each accepted click.
 */
package com.lorlelix.photoframes;

import android.view.View;

class OpenGalleryClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  OpenGalleryClickListener(MainActivity_ViewBinding binding,
      MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.openGallery();
  }
}
