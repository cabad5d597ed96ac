package com.lorlelix.photoframes.view;

import android.view.ScaleGestureDetector;

class TouchImageScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final TouchImageView imageView;

    TouchImageScaleListener(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        imageView.mode = 2;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        float origScale = imageView.saveScale;
        imageView.saveScale *= factor;
        // Clamp the total zoom and shrink the step to match.
        if (imageView.saveScale > TouchImageView.MAX_SCALE) {
            imageView.saveScale = TouchImageView.MAX_SCALE;
            factor = TouchImageView.MAX_SCALE / origScale;
        } else if (imageView.saveScale < TouchImageView.MIN_SCALE) {
            imageView.saveScale = TouchImageView.MIN_SCALE;
            factor = TouchImageView.MIN_SCALE / origScale;
        }

        // While the content is smaller than the view it zooms about the view centre, so it stays
        // centred; otherwise about the fingers.
        if (imageView.origWidth * imageView.saveScale <= imageView.viewWidth
                || imageView.origHeight * imageView.saveScale <= imageView.viewHeight) {
            imageView.matrix.postScale(factor, factor, imageView.viewWidth / 2f, imageView.viewHeight / 2f);
        } else {
            imageView.matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        }
        imageView.fixTranslation();
        return true;
    }
}
