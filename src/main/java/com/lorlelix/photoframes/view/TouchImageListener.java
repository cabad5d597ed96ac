/*
 * Pans a TouchImageView with one finger. Each event goes to the view's scale detector first. While
 * mode is 1, a move shifts the view's matrix through fixDragTranslation and fixTranslation. After
 * every event the matrix is set on the view again and the view is redrawn, and every event is
 * reported as handled.
 */
package com.lorlelix.photoframes.view;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchImageListener implements View.OnTouchListener {

    final TouchImageView imageView;

    TouchImageListener(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        imageView.scaleDetector.onTouchEvent(event);
        PointF currentPoint = new PointF(event.getX(), event.getY());

        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                // last holds the previous finger position for the per-move deltas, while start
                // keeps the touch-down point for tap detection on release.
                imageView.last.set(currentPoint);
                imageView.start.set(imageView.last);
                imageView.mode = 1;
                break;

            case MotionEvent.ACTION_MOVE:
                if (imageView.mode == 1) {
                    // Deltas are measured from the previous event, not from the touch-down point.
                    // Each delta is passed with the view size and the image size scaled by
                    // saveScale, and last then moves forward so the next delta stays incremental.
                    float deltaX = currentPoint.x - imageView.last.x;
                    float deltaY = currentPoint.y - imageView.last.y;
                    float fixTransX = imageView.fixDragTranslation(deltaX, imageView.viewWidth, imageView.origWidth * imageView.saveScale);
                    float fixTransY = imageView.fixDragTranslation(deltaY, imageView.viewHeight, imageView.origHeight * imageView.saveScale);
                    imageView.matrix.postTranslate(fixTransX, fixTransY);
                    imageView.fixTranslation();

                    imageView.last.set(currentPoint.x, currentPoint.y);
                }
                break;

            case MotionEvent.ACTION_UP:
                imageView.mode = 0;
                int dx = (int) Math.abs(currentPoint.x - imageView.start.x);
                int dy = (int) Math.abs(currentPoint.y - imageView.start.y);
                // A release within 3 pixels of the down point on both axes counts as a tap. Moving
                // 2 px right and 1 px down gives dx 2 and dy 1 and fires performClick, while
                // moving 3 px on either axis does not.
                if (dx < 3 && dy < 3) {
                    imageView.performClick();
                }
                break;

            // Lifting one of several fingers ends the drag, so the remaining finger does not pan
            // until a new gesture begins.
            case MotionEvent.ACTION_POINTER_UP:
                imageView.mode = 0;
                break;
        }

        imageView.setImageMatrix(imageView.matrix);
        imageView.invalidate();

        return true; // indicate event was handled
    }

}
