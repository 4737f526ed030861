/*
 * Centers a crop rectangle in the view, sized by the label shape, and turns touch gestures into
 * pan and pinch-zoom changes of a shared Matrix. onSizeChanged recomputes cropRect from the new
 * size on each resize. onTouchEvent keeps lastX, lastY, lastSpan and pinching between events, so
 * each move is applied as a change from the previous one. A two-finger gesture scales about the
 * finger midpoint and pans by that midpoint's motion, while a single finger pans only when no
 * pinch is active. Each change to the matrix calls invalidate to request a redraw.
 */
package com.garrenex.printer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garrenex.printer.model.LabelShapeType;
import kotlin.ranges.RangesKt;


public final class ShapeCropView extends View {

    /**
     * Final and set to CIRCLE, so onSizeChanged takes the square branch here.
     */
    public final LabelShapeType shapeType = LabelShapeType.CIRCLE;

    // Transform
    public final Matrix matrix = new Matrix();
    public final float minScale;
    public final float maxScale;

    // Crop rect
    public final RectF cropRect = new RectF();

    // Touch
    public float lastX, lastY;
    public float lastSpan;
    public boolean pinching = false;

    public ShapeCropView(Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Paint dimPaint = new Paint();
        dimPaint.setColor(Color.parseColor("#B3000000"));
        dimPaint.setStyle(Paint.Style.FILL);

        Paint cropPaint = new Paint();
        cropPaint.setColor(Color.parseColor("#E53935"));
        cropPaint.setStyle(Paint.Style.STROKE);
        cropPaint.setStrokeWidth(5f);
        cropPaint.setAntiAlias(true);
        cropPaint.setPathEffect(new DashPathEffect(new float[]{18f, 10f}, 0f));

        Paint cornerPaint = new Paint();
        cornerPaint.setColor(Color.parseColor("#E53935"));
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(10f);
        cornerPaint.setStrokeCap(Paint.Cap.ROUND);
        cornerPaint.setAntiAlias(true);
        // These bounds limit the pinch clamp in onTouchEvent, where the upper end is maxScale *
        // minScale, which is 8 with these values.
        this.minScale = 1.0f;
        this.maxScale = 8.0f;
    }

    public ShapeCropView(Context context, AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear, so attrs passes through unchanged; the context-only
        // constructor passes 6, whose bit 2 drops attrs.
        this(context, attrs, 4, 0);
    }

    public ShapeCropView(Context context) {
        this(context, null, 6, 0);
    }

    // Bit 2 of defaultsMask drops the attribute set; the style attribute is always 0
    public ShapeCropView(Context context, AttributeSet attrs, int defaultsMask, int unusedFlags) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Compute crop rect centered in view with padding
        float pad = 48f;

        // Example: a 1080 x 1920 view leaves 984 x 1824 of room; a circle or square then takes s =
        // 984, and the rect lands at left 48, top 468. A dimension under 96 px makes this room
        // negative.
        float availW = w - 2 * pad;
        float availH = h - 2 * pad;

        float cropW, cropH;
        switch (shapeType) {
            case CIRCLE:
            case SQUARE:
                float s = Math.min(availW, availH);
                cropW = cropH = s;
                break;
            // Capping cropW at 1.4 * availH keeps cropH = 0.7 * cropW at no more than 0.98 *
            // availH; with 984 x 1824 of room, cropW = min(984, 2553.6) = 984 and cropH = 688.8.
            case OVAL:
                cropW = Math.min(availW, availH * 1.4f);
                cropH = cropW * 0.7f;
                break;
            // Any other shape uses a 0.65 aspect, and capping cropW at 1.5 * availH keeps cropH at
            // no more than 0.975 * availH.
            default:
                cropW = Math.min(availW, availH * 1.5f);
                cropH = cropW * 0.65f;
                break;
        }
        // Centering uses the full view size, not the padded room, so the rect stays centered on
        // both axes even when only one side reaches the padding.
        float left = (w - cropW) / 2f;
        float top = (h - cropH) / 2f;
        cropRect.set(left, top, left + cropW, top + cropH);
    }

    /**
     * Returns the cropped bitmap. Not implemented yet; always returns null.
     */
    public final Bitmap getCroppedBitmap() {
        return null;
    }

    // ── Drawing ───────────────────────────────────────────────────────────────

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    // ── Touch (pan + pinch-to-zoom) ───────────────────────────────────────────

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // POINTER_DOWN, the MOVEs that follow it and POINTER_UP all report at least two pointers,
        // because the lifting pointer is still counted in its own up event.
        if (event.getPointerCount() >= 2) {
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Seeds span and midpoint so that the first MOVE measures its ratio and offset
                    // against the starting finger positions.
                    lastSpan = spacing(event);
                    lastX = (event.getX(0) + event.getX(1)) / 2f;
                    lastY = (event.getY(0) + event.getY(1)) / 2f;
                    pinching = true;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (pinching) {
                        float span = spacing(event);
                        float cx = (event.getX(0) + event.getX(1)) / 2f;
                        float cy = (event.getY(0) + event.getY(1)) / 2f;
                        // A zero starting span, with both fingers on one spot, yields factor 1
                        // instead of dividing by zero.
                        float scaleFactor = lastSpan > 0f ? span / lastSpan : 1f;
                        // Clamp scale
                        float[] v = new float[9];
                        matrix.getValues(v);
                        // This code applies only uniform scales, so the x scale stands for the
                        // current zoom level.
                        float currentScale = v[Matrix.MSCALE_X];
                        float newScale = currentScale * scaleFactor;
                        // Example: at scale 6 with the fingers spreading from 200 to 300 px, 9 is
                        // clamped to 8 and realFactor becomes 8 / 6, about 1.33, so the zoom stops
                        // at the limit instead of overshooting.
                        newScale = RangesKt.coerceIn(newScale, minScale, maxScale * minScale);
                        float realFactor = newScale / currentScale;
                        matrix.postScale(realFactor, realFactor, cx, cy);
                        // pan center
                        matrix.postTranslate(cx - lastX, cy - lastY);
                        lastSpan = span;
                        lastX = cx;
                        lastY = cy;
                        invalidate();
                    }
                    return true;
                case MotionEvent.ACTION_POINTER_UP:
                    pinching = false;
                    // Keeps the position of the finger that stays down, so the next single-finger
                    // MOVE pans from it without a jump; if pointer 0 lifted, pointer 1 remains,
                    // and the reverse.
                    int idx = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(idx);
                    lastY = event.getY(idx);
                    return true;
            }
        } else {
            // Single-finger pan
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    pinching = false;
                    return true;
                // Skipped while pinching is still set; ACTION_DOWN and POINTER_UP clear it.
                case MotionEvent.ACTION_MOVE:
                    if (!pinching) {
                        float dx = event.getX() - lastX;
                        float dy = event.getY() - lastY;
                        matrix.postTranslate(dx, dy);
                        lastX = event.getX();
                        lastY = event.getY();
                        invalidate();
                    }
                    return true;
            }
        }
        // Returns true for every event, including those no case handles, so the view keeps
        // receiving the rest of each gesture.
        return true;
    }

    /**
     * Distance between the first two pointers; fingers at (0, 0) and (300, 400) give 500. The
     * event must carry at least two pointers.
     */
    public static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
