/*
 * Freehand drawing surface that records finger strokes as paths and repaints them. A touch-down
 * starts a fresh path, moves extend it with smoothed curves, and lift or cancel commits it as a
 * DrawingStroke with the colour, width and eraser flag in force at that moment. onDraw replays
 * committed strokes, then the in-progress path, inside one offscreen layer, and renderToBitmap
 * reuses that drawing at another size. onDrawingChanged is called when a stroke starts, when it is
 * committed and when the canvas is cleared.
 */
package com.garrenex.printer.editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import unnamed.DrawingStroke;

public final class DrawingCanvasView extends View {

    public final Paint paint;
    public final ArrayList<DrawingStroke> strokes;
    /**
     * Emptied on every touch-down and by clearAll.
     */
    public final ArrayList<DrawingStroke> redoStack;
    /**
     * Reassigned rather than reset after a commit, so later drawing does not touch the Path object
     * handed to the committed stroke.
     */
    public Path currentPath;
    /**
     * Last accepted touch point; it is the control point of the next smoothing curve and the end
     * point of the commit.
     */
    public float lastX;
    public float lastY;
    public int strokeColor;
    public float strokeWidth;
    /**
     * Applies to the in-progress and next strokes; setStrokeColor turns it off.
     */
    public boolean eraserMode;
    @Nullable public Function0 onDrawingChanged;

    public DrawingCanvasView(@NonNull Context context) { this(context, null, 0); }
    public DrawingCanvasView(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public DrawingCanvasView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint();
        this.strokes = new ArrayList<>();
        this.redoStack = new ArrayList<>();
        this.currentPath = new Path();

        this.strokeColor = Color.BLACK;
        this.strokeWidth = 10f;
        this.eraserMode = false;

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // onTouchEvent returns false while disabled, so nothing can be drawn until a caller
        // enables the view.
        setEnabled(false);
    }

    public final void clearAll() {
        strokes.clear();
        redoStack.clear();
        currentPath.reset();
        invalidate();
        if (onDrawingChanged != null) {
            onDrawingChanged.invoke();
        }
    }
    public final boolean isCanvasEmpty() { return strokes.isEmpty() && currentPath.isEmpty(); }

    public final void setEraserMode(boolean eraserMode) { this.eraserMode = eraserMode; }
    /**
     * Picking a colour also leaves eraser mode.
     */
    public final void setStrokeColor(int color) { this.strokeColor = color; this.eraserMode = false; }
    public final void setStrokeWidth(float width) { this.strokeWidth = width; }
    public final void setOnDrawingChanged(@Nullable Function0 onDrawingChanged) { this.onDrawingChanged = onDrawingChanged; }
    @Nullable public final Function0 getOnDrawingChanged() { return onDrawingChanged; }

    @NonNull
    public final Bitmap renderToBitmap(int targetWidth, int targetHeight) {
        Bitmap outBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas targetCanvas = new Canvas(outBitmap);
        // Maps view pixels onto the target, e.g. a 500×1000 view rendered at 1000×2000 is scaled
        // by 2 on each axis before draw runs onDraw into the bitmap.
        targetCanvas.scale((float) targetWidth / getWidth(), (float) targetHeight / getHeight());
        draw(targetCanvas);
        return outBitmap;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Strokes go into their own layer so that eraser strokes only clear stroke pixels.
        int layerCount = canvas.saveLayer(null, null);

        // The single Paint is reconfigured per stroke; the xfermode is reset to null for normal
        // strokes so a previous eraser's CLEAR mode does not carry over.
        for (DrawingStroke stroke : strokes) {
            paint.setColor(stroke.color);
            paint.setStrokeWidth(stroke.width);
            if (stroke.eraser) {
                // CLEAR makes this stroke's pixels transparent within the layer, removing earlier
                // strokes beneath it.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            } else {
                paint.setXfermode(null);
            }
            canvas.drawPath(stroke.path, paint);
        }

        // The in-progress path is drawn last with the current settings, so it appears above all
        // committed strokes.
        if (!currentPath.isEmpty()) {
            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);
            if (eraserMode) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            } else {
                paint.setXfermode(null);
            }
            canvas.drawPath(currentPath, paint);
        }
        // Restoring composites the layer, with its cleared pixels, onto the view's canvas.
        canvas.restoreToCount(layerCount);
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        // Returning false on the down event means the rest of this gesture is not delivered here.
        if (!isEnabled() || getVisibility() != VISIBLE) return false;

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a parent such as a scroll container from taking over the gesture
                // mid-stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                redoStack.clear();
                currentPath = new Path();
                currentPath.moveTo(x, y);
                // A tiny segment so that a single tap leaves a dot
                currentPath.lineTo(x + 0.1f, y + 0.1f);
                lastX = x;
                lastY = y;
                invalidate();
                if (onDrawingChanged != null) onDrawingChanged.invoke();
                return true;

            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - lastX);
                float dy = Math.abs(y - lastY);
                // Moves under 2 px on both axes are skipped without updating lastX/lastY, so small
                // movements accumulate until one crosses the threshold.
                if (dx >= 2.0f || dy >= 2.0f) {
                    // The previous point is the control point and the midpoint the end, e.g. last
                    // (10,10) and now (20,14) give a curve controlled by (10,10) ending at
                    // (15,12).
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Closes the gap from the last midpoint to the last accepted point; the up event's
                // own coordinates are not used.
                currentPath.lineTo(lastX, lastY);
                DrawingStroke stroke = new DrawingStroke(currentPath, strokeColor, strokeWidth, eraserMode);
                strokes.add(stroke);
                currentPath = new Path();
                invalidate();
                if (onDrawingChanged != null) onDrawingChanged.invoke();
                // Lets the parent intercept touches again once the stroke is committed.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;

            default:
                return super.onTouchEvent(event);
        }
    }
}
