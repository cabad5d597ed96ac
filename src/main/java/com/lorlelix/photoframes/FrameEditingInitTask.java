/*
 * Gives the movable image touch handling again with a new FrameTouchListener, clears the overlay
 * selection, then clears the activity's handler reference.
 */
package com.lorlelix.photoframes;

import com.lorlelix.photoframes.listener.FrameTouchListener;

class FrameEditingInitTask implements Runnable {
  final FrameEditingActivity activity;

  FrameEditingInitTask(FrameEditingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.imgMovable.setOnTouchListener(new FrameTouchListener(activity));
    activity.deselectView();
    activity.handler = null;
  }
}
