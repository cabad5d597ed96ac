/*
 * Debounced click handler created by FrameEditingActivity_ViewBinding; it passes the clicked view
 * itself to FrameEditingActivity.onViewClicked.
 */
package com.lorlelix.photoframes;

import android.view.View;

class FrameEditingFifthClickListener extends butterknife.internal.DebouncingOnClickListener {
  final FrameEditingActivity_ViewBinding binding;

  final FrameEditingActivity activity;

  FrameEditingFifthClickListener(FrameEditingActivity_ViewBinding binding,
      FrameEditingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
