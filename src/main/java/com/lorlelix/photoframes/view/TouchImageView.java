package com.lorlelix.photoframes.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Image view that fits its drawable on measure, then pinch-zooms (1x to 3x) and drags it while
 * keeping the content inside the view's edges.
 */
public class TouchImageView extends AppCompatImageView {

    static final float MIN_SCALE = 1f;
    static final float MAX_SCALE = 3f;

    ScaleGestureDetector scaleDetector;
    final Matrix matrix = new Matrix();
    // 0 none, 1 drag, 2 zoom
    int mode = 0;
    final PointF last = new PointF();
    final PointF start = new PointF();
    // Zoom relative to the fitted size.
    float saveScale = 1f;
    int viewWidth;
    int viewHeight;
    // Size of the fitted content at saveScale 1.
    float origWidth;
    float origHeight;

    private final float[] values = new float[9];

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new TouchImageScaleListener(this));
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new TouchImageListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        Drawable drawable = getDrawable();
        // Nothing to fit before Glide has set a drawable.
        if (saveScale == 1f && drawable != null
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float width = drawable.getIntrinsicWidth();
            float height = drawable.getIntrinsicHeight();
            float scale = Math.min(viewWidth / width, viewHeight / height);
            matrix.setScale(scale, scale);
            origWidth = width * scale;
            origHeight = height * scale;
            // Centre the fitted content.
            matrix.postTranslate((viewWidth - origWidth) / 2, (viewHeight - origHeight) / 2);
            setImageMatrix(matrix);
        }
        fixTranslation();
    }

    // A pinch belongs to the image, not to a pager around it.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    // A pager around the image leaves a sideways drag to it while the zoomed content can move so.
    @Override
    public boolean canScrollHorizontally(int direction) {
        matrix.getValues(values);
        float contentWidth = origWidth * saveScale;
        if (contentWidth <= viewWidth) {
            return false;
        }
        return direction < 0 ? values[Matrix.MTRANS_X] < 0 : values[Matrix.MTRANS_X] > viewWidth - contentWidth;
    }

    // Moves the matrix back so the content does not leave the view's edges.
    void fixTranslation() {
        matrix.getValues(values);
        float fixX = edgeFix(values[Matrix.MTRANS_X], viewWidth, origWidth * saveScale);
        float fixY = edgeFix(values[Matrix.MTRANS_Y], viewHeight, origHeight * saveScale);
        if (fixX != 0 || fixY != 0) {
            matrix.postTranslate(fixX, fixY);
        }
    }

    // Correction that brings trans back into the allowed range for the content size.
    private float edgeFix(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }
        if (trans < minTrans) {
            return minTrans - trans;
        }
        if (trans > maxTrans) {
            return maxTrans - trans;
        }
        return 0;
    }

    // No drag along an axis where the content fits in the view.
    float fixDragTranslation(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }
}
