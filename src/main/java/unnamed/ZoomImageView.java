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
     * Flags 3 combine anti-alias (1) and bitmap filtering (2), so scaled bitmaps are smoothed.
     */
    public final Paint bitmapPaint = new Paint(3);
    public final Paint borderPaint;
    public final RectF bitmapRect;
    public Bitmap bitmap;
    public boolean dragging;
    public float lastX;
    public float lastY;
    public final Matrix matrix;
    public float panX;
    public float panY;
    public final ScaleGestureDetector scaleDetector;
    public kotlin.jvm.functions.Function0<kotlin.Unit> tapListener;
    public float zoom;
    public final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        super(context, null);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        // The border is 1dp wide at any density.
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
        canvas.drawColor(getContext().getColor(R.color.color_background_activity));
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            float width = (float) getWidth();
            float height = (float) getHeight();
            // Before layout gives a size, only the background is drawn.
            if (width > 0.0f && height > 0.0f) {
                float width2 = (float) bitmap.getWidth();
                float height2 = (float) bitmap.getHeight();
                // The margin around the fitted image is 14dp when the smallest screen width is at
                // least 600dp, otherwise 8dp.
                float f = (float) (((float) getContext().getResources().getConfiguration().smallestScreenWidthDp) >= ((float) 600) ? 14 : 8);
                float f2 = f * getContext().getResources().getDisplayMetrics().density;
                float f3 = ((float) 2) * f2;
                float f4 = width - f3;
                // Clamped to 1px so a tiny view never produces a zero or negative scale.
                if (f4 < ((float) 1)) {
                    f4 = 1.0f;
                }
                float f5 = height - f3;
                if (f5 < ((float) 1)) {
                    f5 = 1.0f;
                }
                // A uniform fit scale keeps the aspect ratio, and the image is centred. A
                // 1080x1920 view at density 3 (24px margin) leaves 1032x1872, so a 2000x1000
                // bitmap gets scale 0.516 and is drawn at 1032x516.
                float min = Math.min(f4 / width2, f5 / height2);
                float f6 = width2 * min;
                float f7 = height2 * min;
                Matrix matrix2 = this.matrix;
                matrix2.reset();
                matrix2.postScale(min, min);
                matrix2.postTranslate((width - f6) / 2.0f, (height - f7) / 2.0f);
                float f8 = this.zoom;
                if (f8 > 1.0f) {
                    float f9 = width / 2.0f;
                    float f10 = height / 2.0f;
                    // The pan limit is half the overflow of the zoomed image, or zero if it still
                    // fits. Width 1032 at zoom 2 in a 1080 view allows ±492. The clamped values
                    // are stored back, which discards over-scroll.
                    float max = Math.max(0.0f, ((f6 * f8) - width) / 2.0f);
                    float max2 = Math.max(0.0f, ((f7 * f8) - height) / 2.0f);
                    this.panX = kotlin.ranges.RangesKt.coerceIn(this.panX, -max, max);
                    this.panY = kotlin.ranges.RangesKt.coerceIn(this.panY, -max2, max2);
                    float f11 = this.zoom;
                    // Zooms about the view centre, then applies the pan.
                    matrix2.postScale(f11, f11, f9, f10);
                    matrix2.postTranslate(this.panX, this.panY);
                }
                canvas.drawBitmap(bitmap, matrix2, this.bitmapPaint);
                RectF rectF = this.bitmapRect;
                // The border follows the drawn image by mapping the bitmap bounds through the same
                // matrix.
                rectF.set(0.0f, 0.0f, width2, height2);
                matrix2.mapRect(rectF);
                int color = getContext().getColor(R.color.divider);
                Paint paint = this.borderPaint;
                paint.setColor(color);
                canvas.drawRect(rectF, paint);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Both detectors see every event before the drag logic runs.
        this.scaleDetector.onTouchEvent(motionEvent);
        this.gestureDetector.onTouchEvent(motionEvent);
        // Masked actions: 0 down, 1 up, 2 move, 3 cancel, 5 second pointer down.
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    // Pans only with a single pointer while zoomed in, so a pinch does not also
                    // drag.
                    if (this.dragging && this.zoom > 1.0f && motionEvent.getPointerCount() == 1) {
                        float x = motionEvent.getX() - this.lastX;
                        float y = motionEvent.getY() - this.lastY;
                        this.panX += x;
                        this.panY += y;
                        this.lastX = motionEvent.getX();
                        this.lastY = motionEvent.getY();
                        invalidate();
                    }
                    return true;
                }
                if (actionMasked != 3) {
                    // A second finger always stops the parent from intercepting, so a pinch can
                    // begin.
                    if (actionMasked == 5) {
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    return true;
                }
            }
            // Up and cancel end the drag. The parent gets events back only when the view is not
            // zoomed.
            this.dragging = false;
            if (this.zoom <= 1.0f) {
                ViewParent parent2 = getParent();
                if (parent2 != null) {
                    parent2.requestDisallowInterceptTouchEvent(false);
                }
            }
        } else {
            this.lastX = motionEvent.getX();
            this.lastY = motionEvent.getY();
            this.dragging = true;
            // While zoomed in, the parent must not take over the drag for its own scrolling.
            if (this.zoom > 1.0f) {
                ViewParent parent3 = getParent();
                if (parent3 != null) {
                    parent3.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        // Every event is consumed.
        return true;
    }

    public final void setBitmap(Bitmap bitmap2) {
        this.bitmap = bitmap2;
        // A new bitmap always starts unzoomed and centred.
        this.zoom = 1.0f;
        this.panX = 0.0f;
        this.panY = 0.0f;
        invalidate();
    }

    public final void setOnSingleTapListener(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        this.tapListener = action;
    }
}
