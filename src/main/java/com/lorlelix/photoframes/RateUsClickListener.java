/*
 * Debounced listener on the rate button, wired by MainActivity_ViewBinding, that calls
 * MainActivity.rateUs.
 */
package com.lorlelix.photoframes;

import android.view.View;

class RateUsClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  RateUsClickListener(MainActivity_ViewBinding binding,
      MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.rateUs();
  }
}
