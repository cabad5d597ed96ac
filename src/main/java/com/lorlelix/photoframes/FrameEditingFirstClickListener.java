/*
 * Debounced listener from FrameEditingActivity_ViewBinding that sends the clicked view straight to
 * FrameEditingActivity.onViewClicked.
 */
package com.lorlelix.photoframes;

import android.view.View;

class FrameEditingFirstClickListener extends butterknife.internal.DebouncingOnClickListener {
  final FrameEditingActivity_ViewBinding binding;

  final FrameEditingActivity activity;

  FrameEditingFirstClickListener(FrameEditingActivity_ViewBinding binding,
      FrameEditingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
