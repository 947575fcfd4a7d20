// Stand-in for the desasdk PinchImageView library view, which is not served here: an ImageView that zooms with two fingers.
package com.desasdk.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** ImageView zoomable by pinching, between 1x and 5x; taps still reach the click listener. */
public class PinchImageView extends ImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 5f;

    private final Matrix zoom = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private ScaleType restingScaleType;
    private float scale = 1f;

    public PinchImageView(Context context) {
        super(context);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        applyScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
    }

    private void applyScale(float factor, float focusX, float focusY) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        if (target == scale) {
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from what the view currently shows so zooming does not jump.
            restingScaleType = getScaleType();
            zoom.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        zoom.postScale(target / scale, target / scale, focusX, focusY);
        scale = target;
        if (scale <= MIN_SCALE && restingScaleType != null) {
            setScaleType(restingScaleType);
            restingScaleType = null;
        } else {
            setImageMatrix(zoom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        boolean handled = super.onTouchEvent(event);
        return handled || scaleDetector.isInProgress();
    }
}
