/*
 * Debounced click handler built by FrameEditingActivity_ViewBinding that forwards the tapped view
 * to FrameEditingActivity.onViewClicked.
 */
package com.lorlelix.photoframes;

import android.view.View;

class FrameEditingSecondClickListener extends butterknife.internal.DebouncingOnClickListener {
  final FrameEditingActivity_ViewBinding binding;

  final FrameEditingActivity activity;

  FrameEditingSecondClickListener(FrameEditingActivity_ViewBinding binding,
      FrameEditingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
