/*
 * Stand-in for the PhotoView library (not served): an ImageView that, once enable() has been
 * called, lets a two-finger pinch scale the image around the fingers (through the image
 * matrix) and a double tap return it to its normal scale type. Until then it is a plain
 * ImageView, and single taps always reach an OnClickListener.
 */
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;
    private final Matrix zoomMatrix = new Matrix();
    private boolean enabled;
    private boolean zoomed;
    private float zoom = 1f;          // scale relative to the unzoomed layout
    private ScaleType baseScaleType;  // the scale type the caller chose, restored on reset

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseScaleType = getScaleType();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (getDrawable() == null) {
                    return false;
                }
                startZoomIfNeeded();
                float factor = detector.getScaleFactor();
                float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
                factor = target / zoom;
                zoom = target;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The library's double tap also zooms in from normal scale; here it only resets.
                reset();
                return true;
            }
        });
    }

    /** Turns on pinch zoom and double-tap reset. */
    public void enable() {
        enabled = true;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Also reached from ImageView's constructor (android:scaleType), before ours has run.
        if (scaleType != ScaleType.MATRIX || !zoomed) {
            baseScaleType = scaleType;
            zoomed = false;
            zoom = 1f;
        }
        super.setScaleType(scaleType);
    }

    /** Switches to a matrix scale type holding what the current scale type shows. */
    private void startZoomIfNeeded() {
        if (!zoomed) {
            zoomMatrix.set(getImageMatrix());
            zoomed = true;
            zoom = 1f;
            super.setScaleType(ScaleType.MATRIX);
            setImageMatrix(zoomMatrix);
        }
    }

    private void reset() {
        if (zoomed && baseScaleType != null) {
            setScaleType(baseScaleType);
        }
    }

    /**
     * Only pinch and double tap are handled. Unlike the library, a zoomed image cannot be dragged
     * or rotated.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);  // keep a ViewPager from paging
        }
        return true;
    }
}
