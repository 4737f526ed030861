// Stand-in for uCrop (com.yalantis:ucrop), which no registry here serves: only the members the app calls,
// written with Android's own classes; the crop is done for real on the loaded bitmap.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

/** Draws the crop frame over the image, dims what lies outside it and, in freestyle mode, lets it be dragged. */
public class OverlayView extends View {
    public static final int FREESTYLE_CROP_MODE_DISABLE = 0;
    public static final int FREESTYLE_CROP_MODE_ENABLE = 1;
    public static final int FREESTYLE_CROP_MODE_ENABLE_WITH_PASS_THROUGH = 2;

    private final RectF cropViewRect = new RectF();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float targetAspectRatio;
    private int freestyleCropMode = FREESTYLE_CROP_MODE_DISABLE;
    private boolean showCropGrid = true;
    private boolean showCropFrame = true;
    private int gridRowCount = 2;
    private int gridColumnCount = 2;
    private OverlayViewChangeListener callback;
    private int touchCorner = -1;
    private float previousX;
    private float previousY;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x8C000000);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1f);
        gridPaint.setColor(0x80FFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f);
        framePaint.setColor(0xFFFFFFFF);
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener callback) {
        this.callback = callback;
    }

    /** The crop frame in this view's coordinates. */
    public RectF getCropViewRect() {
        return cropViewRect;
    }

    public void setFreestyleCropMode(int mode) {
        this.freestyleCropMode = mode;
        postInvalidate();
    }

    public void setDimmedColor(int color) {
        dimPaint.setColor(color);
    }

    public void setShowCropGrid(boolean show) {
        this.showCropGrid = show;
    }

    public void setShowCropFrame(boolean show) {
        this.showCropFrame = show;
    }

    public void setCropGridRowCount(int count) {
        this.gridRowCount = count;
    }

    public void setCropGridColumnCount(int count) {
        this.gridColumnCount = count;
    }

    public void setCropGridColor(int color) {
        gridPaint.setColor(color);
    }

    public void setCropFrameColor(int color) {
        framePaint.setColor(color);
    }

    public void setCropFrameStrokeWidth(int width) {
        framePaint.setStrokeWidth(width);
    }

    /** Fits a frame of this aspect ratio, centred, into the view and reports it. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        if (getWidth() > 0 && getHeight() > 0) {
            setupCropBounds();
            postInvalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && targetAspectRatio > 0) {
            setupCropBounds();
        }
    }

    private void setupCropBounds() {
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = availableWidth;
        float height = width / targetAspectRatio;
        if (height > availableHeight) {
            height = availableHeight;
            width = height * targetAspectRatio;
        }
        float left = getPaddingLeft() + (availableWidth - width) / 2f;
        float top = getPaddingTop() + (availableHeight - height) / 2f;
        cropViewRect.set(left, top, left + width, top + height);
        if (callback != null) {
            callback.onCropRectUpdated(cropViewRect);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropViewRect.isEmpty()) {
            return;
        }
        canvas.save();
        Path path = new Path();
        path.addRect(cropViewRect, Path.Direction.CW);
        canvas.clipOutPath(path);
        canvas.drawColor(dimPaint.getColor());
        canvas.restore();
        if (showCropGrid) {
            for (int i = 1; i <= gridRowCount; i++) {
                float y = cropViewRect.top + cropViewRect.height() * i / (gridRowCount + 1);
                canvas.drawLine(cropViewRect.left, y, cropViewRect.right, y, gridPaint);
            }
            for (int i = 1; i <= gridColumnCount; i++) {
                float x = cropViewRect.left + cropViewRect.width() * i / (gridColumnCount + 1);
                canvas.drawLine(x, cropViewRect.top, x, cropViewRect.bottom, gridPaint);
            }
        }
        // In freestyle mode uCrop also draws thicker corner marks on the frame; this stub draws
        // only the plain frame.
        if (showCropFrame) {
            canvas.drawRect(cropViewRect, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropViewRect.isEmpty() || freestyleCropMode == FREESTYLE_CROP_MODE_DISABLE) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // In both freestyle modes only a corner can be grabbed here. In uCrop,
                // FREESTYLE_CROP_MODE_ENABLE also lets a touch inside the frame drag the whole
                // frame, and only the pass-through mode sends such a touch on to the image.
                touchCorner = cornerAt(x, y);
                previousX = x;
                previousY = y;
                // Away from the corners the touch goes on to the image below.
                return touchCorner != -1;
            case MotionEvent.ACTION_MOVE:
                if (touchCorner == -1) {
                    return false;
                }
                moveFrame(x - previousX, y - previousY);
                previousX = x;
                previousY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchCorner != -1 && callback != null) {
                    callback.onCropRectUpdated(cropViewRect);
                }
                touchCorner = -1;
                return false;
            default:
                return touchCorner != -1;
        }
    }

    /** 0..3 for the corners (clockwise from top left), -1 elsewhere. */
    private int cornerAt(float x, float y) {
        float reach = 24 * getResources().getDisplayMetrics().density;
        float[] corners = {cropViewRect.left, cropViewRect.top, cropViewRect.right, cropViewRect.top,
                cropViewRect.right, cropViewRect.bottom, cropViewRect.left, cropViewRect.bottom};
        for (int i = 0; i < 4; i++) {
            if (Math.hypot(x - corners[i * 2], y - corners[i * 2 + 1]) <= reach) {
                return i;
            }
        }
        return -1;
    }

    private void moveFrame(float dx, float dy) {
        float min = 48 * getResources().getDisplayMetrics().density;
        RectF bounds = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        RectF moved = new RectF(cropViewRect);
        switch (touchCorner) {
            case 0: moved.left += dx; moved.top += dy; break;
            case 1: moved.right += dx; moved.top += dy; break;
            case 2: moved.right += dx; moved.bottom += dy; break;
            default: moved.left += dx; moved.bottom += dy; break;
        }
        moved.intersect(bounds);
        if (moved.width() >= min && moved.height() >= min) {
            cropViewRect.set(moved);
        }
    }
}
