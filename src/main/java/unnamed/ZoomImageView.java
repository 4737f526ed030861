/*
 * Shows one bitmap scaled to fit inside a margin and centered, lets it be zoomed and panned, and
 * outlines its on-screen rectangle. Each touch event goes first to a ScaleGestureDetector and a
 * GestureDetector whose listeners receive this view, then to drag handling that adds finger
 * movement to panX and panY. onDraw rebuilds the matrix on every frame, in the order fit, zoom
 * about the view center, then pan, and it clamps the pan there. setBitmap resets zoom and pan.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import com.weldevex.nilesh.printfromanywhere.R;

public final class ZoomImageView extends View {
    /**
     * Anti-aliased with bitmap filtering, so scaled bitmaps are smoothed.
     */
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint borderPaint;
    public final RectF bitmapRect;
    public Bitmap bitmap;
    /**
     * True from ACTION_DOWN until the next UP or CANCEL, and only then can single-pointer moves
     * pan.
     */
    public boolean dragging;
    /**
     * Pointer position from the last DOWN or panning MOVE, used to compute move deltas.
     */
    public float lastX;
    public float lastY;
    public final Matrix matrix;
    /**
     * Offset in view pixels applied after zooming. A drag can push it past its limits until the
     * next onDraw clamps it.
     */
    public float panX;
    public float panY;
    public final ScaleGestureDetector scaleDetector;
    public kotlin.jvm.functions.Function0<kotlin.Unit> tapListener;
    /**
     * 1 means the fitted size, and panning and dragging take effect only above 1. In this class
     * only setBitmap writes it.
     */
    public float zoom;
    public final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        super(context, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // Multiplying by density makes the stroke 1dp wide.
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 1.0f);
        this.borderPaint = paint;
        this.bitmapRect = new RectF();
        this.matrix = new Matrix();
        this.zoom = 1.0f;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureHandler(2, this));
        this.gestureDetector = new GestureDetector(context, new StudioGestureListener(3, this));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is filled on every frame, even when no bitmap is set.
        canvas.drawColor(getContext().getColor(R.color.color_background_activity));
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            float width = (float) getWidth();
            float height = (float) getHeight();
            // Nothing is drawn until the view has a non-zero size.
            if (width > 0.0f && height > 0.0f) {
                float bitmapWidth = (float) bitmap.getWidth();
                float bitmapHeight = (float) bitmap.getHeight();
                // The margin is 14dp on screens whose smallest width is at least 600dp, and 8dp
                // otherwise.
                float marginDp = (float) (((float) getContext().getResources().getConfiguration().smallestScreenWidthDp) >= 600.0f ? 14 : 8);
                float margin = marginDp * getContext().getResources().getDisplayMetrics().density;
                float totalMargin = 2.0f * margin;
                float availableWidth = width - totalMargin;
                // The available area is floored at 1 pixel so the fit scale stays positive even
                // when the margins exceed the view.
                if (availableWidth < 1.0f) {
                    availableWidth = 1.0f;
                }
                float availableHeight = height - totalMargin;
                if (availableHeight < 1.0f) {
                    availableHeight = 1.0f;
                }
                // Example: a 1000×800 view at density 2 has a 16px margin and 968×768 available. A
                // 2000×1000 bitmap gives min(0.484, 0.768) = 0.484, so the fitted size is 968×484,
                // offset by (16, 158).
                float fitScale = Math.min(availableWidth / bitmapWidth, availableHeight / bitmapHeight);
                float fittedWidth = bitmapWidth * fitScale;
                float fittedHeight = bitmapHeight * fitScale;
                Matrix drawMatrix = this.matrix;
                // The matrix is a reused field, so it must be cleared before the transforms are
                // rebuilt.
                drawMatrix.reset();
                drawMatrix.postScale(fitScale, fitScale);
                drawMatrix.postTranslate((width - fittedWidth) / 2.0f, (height - fittedHeight) / 2.0f);
                float currentZoom = this.zoom;
                if (currentZoom > 1.0f) {
                    float centerX = width / 2.0f;
                    float centerY = height / 2.0f;
                    // Continuing the example at zoom 2: maxPanX = (1936 − 1000) / 2 = 468 and
                    // maxPanY = (968 − 800) / 2 = 84. On an axis the zoomed image does not
                    // overflow the limit is 0, which keeps it centered.
                    float maxPanX = Math.max(0.0f, ((fittedWidth * currentZoom) - width) / 2.0f);
                    float maxPanY = Math.max(0.0f, ((fittedHeight * currentZoom) - height) / 2.0f);
                    // The clamped values are written back, so later drags start from the limit and
                    // do not build up hidden overshoot.
                    this.panX = kotlin.ranges.RangesKt.coerceIn(this.panX, -maxPanX, maxPanX);
                    this.panY = kotlin.ranges.RangesKt.coerceIn(this.panY, -maxPanY, maxPanY);
                    float zoomScale = this.zoom;
                    // Scaling about the view center, which is also the center of the fitted image,
                    // keeps the image centered before the pan is added.
                    drawMatrix.postScale(zoomScale, zoomScale, centerX, centerY);
                    drawMatrix.postTranslate(this.panX, this.panY);
                }
                canvas.drawBitmap(bitmap, drawMatrix, this.bitmapPaint);
                RectF borderRect = this.bitmapRect;
                // The bitmap bounds are mapped through the same matrix, so the border follows the
                // drawn image at any zoom and pan.
                borderRect.set(0.0f, 0.0f, bitmapWidth, bitmapHeight);
                drawMatrix.mapRect(borderRect);
                int color = getContext().getColor(R.color.divider);
                Paint paint = this.borderPaint;
                paint.setColor(color);
                canvas.drawRect(borderRect, paint);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Both detectors see every event, including those the drag code below also handles.
        this.scaleDetector.onTouchEvent(motionEvent);
        this.gestureDetector.onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        // DOWN starts a drag, MOVE may pan, POINTER_DOWN keeps the parent from intercepting, and
        // UP and CANCEL fall through to end the drag.
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    // Moves with more than one pointer are ignored here, so a pinch does not also
                    // pan.
                    if (this.dragging && this.zoom > 1.0f && motionEvent.getPointerCount() == 1) {
                        float dx = motionEvent.getX() - this.lastX;
                        float dy = motionEvent.getY() - this.lastY;
                        this.panX += dx;
                        this.panY += dy;
                        this.lastX = motionEvent.getX();
                        this.lastY = motionEvent.getY();
                        // The stored pan can exceed its limits until onDraw clamps it during this
                        // redraw.
                        invalidate();
                    }
                    return true;
                }
                if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                        ViewParent parent = getParent();
                        if (parent != null) {
                            // A second finger means a pinch, so the parent is kept from taking the
                            // gesture.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    return true;
                }
            }
            // Reached on UP and CANCEL. The parent regains interception only when the image is not
            // zoomed, so a zoomed view keeps later gestures.
            this.dragging = false;
            if (this.zoom <= 1.0f) {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
        } else {
            this.lastX = motionEvent.getX();
            this.lastY = motionEvent.getY();
            this.dragging = true;
            // When zoomed, the parent is blocked from intercepting from the first touch, so a drag
            // is not taken over as a scroll.
            if (this.zoom > 1.0f) {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        // The method returns true for every event, so the view keeps receiving the rest of each
        // gesture.
        return true;
    }

    public final void setBitmap(Bitmap bitmap) {
        // A null bitmap is allowed, and onDraw then paints only the background. Zoom and pan are
        // reset so a new image starts fitted and centered.
        this.bitmap = bitmap;
        this.zoom = 1.0f;
        this.panX = 0.0f;
        this.panY = 0.0f;
        invalidate();
    }

    public final void setOnSingleTapListener(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        this.tapListener = action;
    }
}
