/*
 * Debouncing click listener that forwards each accepted click to
 * FrameEditingActivity.onViewClicked, the same handler the view binding's anonymous listeners
 * call.
 */
package com.lorlelix.photoframes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FrameEditingClickListener extends DebouncingOnClickListener {
    final FrameEditingActivity_ViewBinding binding;
  final FrameEditingActivity activity;

  FrameEditingClickListener(FrameEditingActivity_ViewBinding frameEditingActivity_ViewBinding,
                            FrameEditingActivity frameEditingActivity) {
    super();
    binding = frameEditingActivity_ViewBinding;
    activity = frameEditingActivity;
  }

  @Override
  public void doClick(View view) {
    // The activity picks the action from view.getId().
    activity.onViewClicked(view);
  }
}
