/*
 * Keeps FullScreenViewActivity.currentPosition in step with the pager when the user swipes, so the
 * share, wallpaper and arrow actions act on the page being shown.
 */
package com.lorlelix.photoframes;

import android.support.v4.view.ViewPager;
import android.util.Log;

class FullScreenPageListener implements ViewPager.OnPageChangeListener {
  final FullScreenViewActivity activity;

  FullScreenPageListener(FullScreenViewActivity fullScreenViewActivity) {
    activity = fullScreenViewActivity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageSelected(int position) {
    Log.e("FullScreenViewActivity","onPageSelected: " + position);
    // Without this update, a swipe would leave currentPosition at the page last set by an arrow
    // button or by the launching intent.
    activity.currentPosition = position;
  }
}
