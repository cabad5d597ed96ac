/*
 * Debouncing click listener that passes each accepted click to
 * FullScreenViewActivity.onViewClicked. For the left arrow's id, that handler moves the pager back
 * one page and wraps from the first page to the last.
 */
package com.lorlelix.photoframes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SwipeLeftClickListener extends DebouncingOnClickListener {
    final FullScreenViewActivity_ViewBinding binding;
  final FullScreenViewActivity activity;

  SwipeLeftClickListener(FullScreenViewActivity_ViewBinding fullScreenViewActivity_ViewBinding,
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
