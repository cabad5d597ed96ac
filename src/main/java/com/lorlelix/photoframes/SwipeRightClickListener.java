/*
 * Debouncing click listener that passes each accepted click to
 * FullScreenViewActivity.onViewClicked. For the right arrow's id, that handler moves the pager
 * forward one page and wraps from the last page to the first.
 */
package com.lorlelix.photoframes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SwipeRightClickListener extends DebouncingOnClickListener {
    final FullScreenViewActivity_ViewBinding binding;
  final FullScreenViewActivity activity;

  SwipeRightClickListener(FullScreenViewActivity_ViewBinding fullScreenViewActivity_ViewBinding,
                          FullScreenViewActivity fullScreenViewActivity) {
    super();
    binding = fullScreenViewActivity_ViewBinding;
    activity = fullScreenViewActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
