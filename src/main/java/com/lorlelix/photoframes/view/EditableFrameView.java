/*
 * Draws one bitmap through a Matrix and edits that matrix by touch: one finger drags it, the
 * bottom-right handle or a second finger scales and rotates it about the picture's centre, and the
 * top-left control asks the listener to delete it. A touch down tests the controls first, then
 * whether the point falls inside the transformed picture, and misses return false. mode carries
 * the gesture between events, and onDraw and the hit tests share the corners array.
 */
package com.lorlelix.photoframes.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * One sticker or text layer of the frame editor. The picture is drawn through a matrix that the
 * user drags, scales and rotates; in edit mode a border, a delete control and a scale/rotate
 * handle are drawn around it.
 */
public class EditableFrameView extends View {

    /**
     * Touch handling calls these without a null check, so setOperationListener must run before the
     * view gets touches.
     */
    public interface EditableFrameViewListener {
        void onDelete();

        void onSelect(EditableFrameView view);

        void onReleased();

        void onMoveToTop(EditableFrameView view);
    }

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int HANDLE = 2;
    private static final int PINCH = 3;

    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Mapped corners: top-left, top-right, bottom-right, bottom-left.
    private final float[] corners = new float[8];
    /**
     * 12 dp; used both as the drawn radius of the two controls and as their tap radius.
     */
    private final float radius;

    private Bitmap bitmap;
    private boolean inEdit;
    private EditableFrameViewListener listener;

    private int mode = NONE;
    private float lastX;
    private float lastY;
    // Distance and angle (degrees) of the active scale/rotate gesture at the previous event.
    private float lastDistance;
    private float lastAngle;

    public EditableFrameView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        radius = 12 * density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * density);
    }

    /**
     * When the view is already laid out, the new picture is fitted at once, which drops any
     * earlier drag, scale or rotation. Otherwise the first onSizeChanged fits it.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (getWidth() > 0) {
            fitToView(getWidth(), getHeight());
        }
        invalidate();
    }

    public void setImageResource(int resId) {
        setImageBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setOperationListener(EditableFrameViewListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Placed only on the first layout so later resizes keep the user's placement.
        if (oldw == 0 && oldh == 0) {
            fitToView(w, h);
        }
    }

    // Centres the picture with its longer side at half of the view's smaller side.
    private void fitToView(int w, int h) {
        // Example: a 1080x1920 view and a 400x200 bitmap give scale 1080/2/400 = 1.35, a 540x270
        // picture, moved by (270, 825). A bitmap must be set before the first layout, since it is
        // read here without a check.
        float scale = Math.min(w, h) / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - bitmap.getWidth() * scale) / 2, (h - bitmap.getHeight() * scale) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (!inEdit) {
            return;
        }
        mapCorners();
        linePaint.setColor(Color.WHITE);
        // j wraps 3 to 0, so the fourth line joins the bottom-left corner back to the top-left and
        // closes the outline.
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            canvas.drawLine(corners[2 * i], corners[2 * i + 1], corners[2 * j], corners[2 * j + 1], linePaint);
        }
        // Delete control at the top-left corner: a red circle with a white X.
        float x = corners[0];
        float y = corners[1];
        float arm = radius / 2;
        fillPaint.setColor(Color.RED);
        canvas.drawCircle(x, y, radius, fillPaint);
        canvas.drawLine(x - arm, y - arm, x + arm, y + arm, linePaint);
        canvas.drawLine(x - arm, y + arm, x + arm, y - arm, linePaint);
        // Scale/rotate handle at the bottom-right corner.
        fillPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        canvas.drawCircle(corners[4], corners[5], radius, fillPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                // The controls are tested before the picture, so a tap on the part of a control
                // that lies outside the picture still counts.
                if (inEdit) {
                    mapCorners();
                    if (Math.hypot(x - corners[0], y - corners[1]) <= radius) {
                        listener.onDelete();
                        return true;
                    }
                    if (Math.hypot(x - corners[4], y - corners[5]) <= radius) {
                        // The handle gesture uses the picture's centre as the fixed first point
                        // and the finger as the second, so moving the finger away from the centre
                        // enlarges the picture and circling it rotates it.
                        float[] c = centre();
                        startScaleRotate(c[0], c[1], x, y);
                        mode = HANDLE;
                        return true;
                    }
                }
                if (!isInPicture(x, y)) {
                    // Lets the views beneath get the touch.
                    return false;
                }
                // Raised above its siblings before the listener hears of it, so the touched layer
                // is drawn on top.
                bringToFront();
                listener.onMoveToTop(this);
                listener.onSelect(this);
                mode = DRAG;
                lastX = x;
                lastY = y;
                return true;

            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch only after this view accepted the first touch,
                // and it replaces a running drag or handle gesture.
                if (mode != NONE && event.getPointerCount() == 2) {
                    startScaleRotate(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    mode = PINCH;
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Coordinates are local to this view, and only the matrix moves, not the view,
                    // so each step is the finger's true movement.
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                } else if (mode == HANDLE) {
                    float[] c = centre();
                    scaleRotate(c[0], c[1], event.getX(), event.getY());
                } else if (mode == PINCH) {
                    // The two fingers set the distance and angle, but scaleRotate always pivots
                    // about the picture's centre, not the fingers.
                    scaleRotate(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                invalidate();
                return true;

            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger does nothing until the next touch.
                mode = NONE;
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                // onReleased comes only when the last finger lifts or the gesture is cancelled,
                // not when one of two fingers lifts.
                listener.onReleased();
                return true;
        }
        return true;
    }

    /**
     * Records the starting distance and angle so the first move applies only the change since this
     * moment; with fingers 100 px apart, moving to 150 px later scales by 1.5.
     */
    private void startScaleRotate(float x1, float y1, float x2, float y2) {
        lastDistance = (float) Math.hypot(x2 - x1, y2 - y1);
        lastAngle = (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    // Scales by the distance ratio and rotates by the angle change, both about the picture's centre.
    private void scaleRotate(float x1, float y1, float x2, float y2) {
        float distance = (float) Math.hypot(x2 - x1, y2 - y1);
        // atan2 jumps at ±180°: going from 179° to -179° gives a change of -358°, which turns the
        // picture to the same place as +2°.
        float angle = (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
        float[] c = centre();
        // Zero distances would collapse the matrix.
        if (distance > 0 && lastDistance > 0) {
            matrix.postScale(distance / lastDistance, distance / lastDistance, c[0], c[1]);
        }
        matrix.postRotate(angle - lastAngle, c[0], c[1]);
        lastDistance = distance;
        lastAngle = angle;
    }

    private float[] centre() {
        // The bitmap's centre mapped through the matrix gives the pivot in view coordinates, so it
        // follows drags, scales and rotations.
        float[] c = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(c);
        return c;
    }

    private void mapCorners() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        // Filled in the order top-left, top-right, bottom-right, bottom-left, so corners[0..1] is
        // the delete control and corners[4..5] the handle.
        matrix.mapPoints(corners, new float[] {0, 0, w, 0, w, h, 0, h});
    }

    private boolean isInPicture(float x, float y) {
        // Maps the touch back into bitmap coordinates, so the test follows the rotated and scaled
        // outline rather than an axis-aligned box.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= bitmap.getWidth() && p[1] >= 0 && p[1] <= bitmap.getHeight();
    }
}
