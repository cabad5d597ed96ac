/*
 * Debounced click handler from FullScreenViewActivity_ViewBinding that passes the clicked view to
 * FullScreenViewActivity.onViewClicked.
 */
package com.lorlelix.photoframes;

import android.view.View;

class FullScreenViewClickListener extends butterknife.internal.DebouncingOnClickListener {
  final FullScreenViewActivity_ViewBinding binding;

  final FullScreenViewActivity activity;

  FullScreenViewClickListener(FullScreenViewActivity_ViewBinding binding,
      FullScreenViewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
