package com.lorlelix.photoframes.listener;

import android.view.MotionEvent;
import android.view.View;

import com.lorlelix.photoframes.FrameEditingActivity;

/**
 * Moves the editor's photo with one finger, and pinch-scales and turns it with two.
 */
public class FrameTouchListener implements View.OnTouchListener {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int PINCH = 2;

    final FrameEditingActivity activity;

    private int mode = NONE;
    // Raw screen position of the single finger at the previous event.
    private float lastRawX;
    private float lastRawY;
    // On-screen distance and angle (degrees) between the two fingers at the previous event.
    private float lastDistance;
    private float lastAngle;

    public FrameTouchListener(FrameEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates do not move with the view, so the drag does not feed back.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                mode = DRAG;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    lastDistance = screenDistance(v, event);
                    lastAngle = screenAngle(v, event);
                    mode = PINCH;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    v.setTranslationX(v.getTranslationX() + event.getRawX() - lastRawX);
                    v.setTranslationY(v.getTranslationY() + event.getRawY() - lastRawY);
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                } else if (mode == PINCH) {
                    float distance = screenDistance(v, event);
                    float angle = screenAngle(v, event);
                    // Zero distances would collapse the scale for good.
                    if (distance > 0 && lastDistance > 0) {
                        float scale = v.getScaleX() * distance / lastDistance;
                        v.setScaleX(scale);
                        v.setScaleY(scale);
                    }
                    v.setRotation(v.getRotation() + angle - lastAngle);
                    lastDistance = distance;
                    lastAngle = angle;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The remaining finger does nothing until the next touch.
                mode = NONE;
                break;
        }
        return true;
    }

    // getX(i)/getY(i) are in the view's untransformed coordinates, so the local distance is
    // multiplied by the current scale.
    private static float screenDistance(View v, MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.hypot(dx, dy) * v.getScaleX();
    }

    // Local angle plus the current rotation gives the on-screen angle.
    private static float screenAngle(View v, MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.toDegrees(Math.atan2(dy, dx)) + v.getRotation();
    }
}
