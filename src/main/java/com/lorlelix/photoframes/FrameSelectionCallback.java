/*
 * Listens to one editable frame view. Delete takes the view out of the activity's list and layout.
 * Select hands edit mode to the chosen view. Release schedules delayed work, and move-to-top
 * reorders the list.
 */
package com.lorlelix.photoframes;

import com.lorlelix.photoframes.view.EditableFrameView;

class FrameSelectionCallback implements EditableFrameView.EditableFrameViewListener {
  final FrameEditingActivity activity;

  final EditableFrameView frameView;

  FrameSelectionCallback(FrameEditingActivity activity,
      EditableFrameView frameView) {
    this.activity = activity;
    this.frameView = frameView;
  }

  @Override public void onDelete() {
    activity.views.remove(frameView);
    activity.mainFrame.removeView(frameView);
  }

  @Override public void onSelect(EditableFrameView stickerView) {
    // Clearing the movable image's touch listener keeps drags on the overlay until
    // FrameEditingInitTask attaches a new one.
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
    // With four views and the sticker at index 1, it is removed and added back at index 3. One
    // already last, at index 3, returns here.
    if (position == activity.views.size() - 1) {
      return;
    }
    EditableFrameView editableFrameView = activity.views.remove(position);
    activity.views.add(activity.views.size(), editableFrameView);
  }
}
