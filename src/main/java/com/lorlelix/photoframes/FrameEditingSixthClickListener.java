/*
 * Listener created in FrameEditingActivity_ViewBinding; after debouncing, each click passes its
 * view to FrameEditingActivity.onViewClicked.
 */
package com.lorlelix.photoframes;

import android.view.View;

class FrameEditingSixthClickListener extends butterknife.internal.DebouncingOnClickListener {
  final FrameEditingActivity_ViewBinding binding;

  final FrameEditingActivity activity;

  FrameEditingSixthClickListener(FrameEditingActivity_ViewBinding binding,
      FrameEditingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
