/*
 * Handles events from one editable frame view on the editing screen. Delete removes it from both
 * the activity's list and its layout. Select moves edit mode to it. Release schedules delayed
 * work, and move-to-top reorders the list.
 */
package com.lorlelix.photoframes;

import com.lorlelix.photoframes.view.EditableFrameView;

class FrameEditCallback implements EditableFrameView.EditableFrameViewListener {
  final FrameEditingActivity activity;

  final EditableFrameView frameView;

  FrameEditCallback(FrameEditingActivity activity,
      EditableFrameView frameView) {
    this.activity = activity;
    this.frameView = frameView;
  }

  @Override public void onDelete() {
    activity.views.remove(frameView);
    activity.mainFrame.removeView(frameView);
  }

  @Override public void onSelect(EditableFrameView stickerView) {
    // Removes the movable image's touch listener so drags go to the overlay; FrameEditingInitTask
    // attaches a new one later.
    activity.imgMovable.setOnTouchListener(null);
    activity.currentView.setInEdit(false);
    activity.currentView = stickerView;
    activity.currentView.setInEdit(true);
  }

  @Override public void onReleased() {
    activity.scheduleDelayedWork();
  }

  // Moves the view to the end of the list, i.e. on top of the others
  @Override public void onMoveToTop(EditableFrameView stickerView) {
    int position = activity.views.indexOf(stickerView);
    // With three views and the sticker at index 0, it is removed and appended at index 2. A
    // sticker already at index 2 returns here.
    if (position == activity.views.size() - 1) {
      return;
    }
    EditableFrameView editableFrameView = activity.views.remove(position);
    activity.views.add(activity.views.size(), editableFrameView);
  }
}
