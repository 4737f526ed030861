// Stand-in for uCrop (com.yalantis:ucrop), which no registry here serves: only the members the app calls,
// written with Android's own classes; the crop is done for real on the loaded bitmap.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/** A CropImageView the user moves with one finger and zooms with two. */
public class GestureCropImageView extends CropImageView {
    private boolean scaleEnabled = true;
    private boolean rotateEnabled = true;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                postTranslate(-distanceX, -distanceY);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!scaleEnabled) {
                    return false;
                }
                float target = getCurrentScale() * detector.getScaleFactor();
                float max = getMaxScale();
                if (max > 0 && target > max) {
                    target = max;
                }
                postScale(target / getCurrentScale(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    /** Two-finger rotation is not offered by this stand-in; postRotate still rotates. */
    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getViewBitmap() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setImageToWrapCropBounds();
        }
        return true;
    }
}
