/*
 * Debouncing click listener that forwards each accepted click to
 * FullScreenViewActivity.onViewClicked, where the clicked view's id selects sharing or another
 * branch.
 */
package com.lorlelix.photoframes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
    final FullScreenViewActivity_ViewBinding binding;
  final FullScreenViewActivity activity;

  ShareClickListener(FullScreenViewActivity_ViewBinding fullScreenViewActivity_ViewBinding,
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
