/*
 * Debounced handler from FrameEditingActivity_ViewBinding that delivers the clicked view to
 * FrameEditingActivity.onViewClicked.
 */
package com.lorlelix.photoframes;

import android.view.View;

class FrameEditingThirdClickListener extends butterknife.internal.DebouncingOnClickListener {
  final FrameEditingActivity_ViewBinding binding;

  final FrameEditingActivity activity;

  FrameEditingThirdClickListener(FrameEditingActivity_ViewBinding binding,
      FrameEditingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
