/*
 * Hides the activity's layoutScroll only when the animation ends, so the view stays visible while
 * it animates out; start and repeat do nothing.
 */
package com.lorlelix.photoframes;

import android.view.View;
import android.view.animation.Animation;

class ScrollHideAnimationListener implements Animation.AnimationListener {
  final FrameEditingActivity activity;

  ScrollHideAnimationListener(FrameEditingActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationStart(Animation animation) {

  }

  @Override public void onAnimationEnd(Animation animation) {
    activity.layoutScroll.setVisibility(View.GONE);
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
