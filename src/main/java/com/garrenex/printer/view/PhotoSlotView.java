/*
 * Shows one photo inside a decorative print frame, lets the user pan it, and renders the same
 * composition for output. updateFrameRect turns the view size and FrameConfig type into frameRect,
 * the photo window. fitBitmapToFrame then builds matrix so the bitmap covers that window, and
 * touch handling moves matrix, with keepBitmapInBounds clamping it after each step. drawFrame
 * reads frameRect, matrix, bitmap and frameConfig to paint the background, clipped photo, caption
 * lines and date, and it serves both onDraw and getVisibleCropBitmap. The window must be
 * recomputed before fitting, so every size or config change calls the two in that order, and any
 * refit discards the current pan and zoom.
 */
package com.garrenex.printer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import com.garrenex.printer.model.FrameConfig;
import com.garrenex.printer.model.FrameType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ScaleGestureHandler;
import unnamed.StudioGestureListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;

public final class PhotoSlotView extends View {
    public Bitmap bitmap;
    public FrameConfig frameConfig;
    /**
     * Photo window in view pixels, set by updateFrameRect and used for fitting, clamping and
     * clipping.
     */
    public final RectF frameRect;
    public final Paint paint;
    /**
     * Scale at which the bitmap just covers frameRect, set by fitBitmapToFrame; single-finger
     * panning is enabled only above it.
     */
    public float minScale;
    public final float maxScale;
    /**
     * Maps bitmap pixels to view pixels; drawFrame draws with it, and fitting, panning and the
     * gesture listeners built in the constructor all act on this view.
     */
    public final Matrix matrix;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    /**
     * Last pointer position, or the last two-finger midpoint while pinching, used to turn each
     * move into a delta.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Set when a second pointer goes down and cleared only when at most one pointer remains on up
     * or cancel, so events keep taking the two-finger branch until then.
     */
    public boolean isPinching;

    public static final int NONE = 0;

    /**
     * Each frame type fixes the photo window as fractions of the view; with no config the window
     * is the whole view, and any other type value, null included, throws.
     */
    public final void updateFrameRect() {
        float w = getWidth();
        float h = getHeight();
        FrameConfig cfg = this.frameConfig;

        if (cfg == null) {
            frameRect.set(0.0f, 0.0f, w, h);
            return;
        }

        FrameType type = cfg.getType();
        if (type == FrameType.SIMPLE) {
            // A 4% margin on every side, so a 1000x1200 view gives (40,48,960,1152).
            float m = w * 0.04f;
            float mTop = h * 0.04f;
            frameRect.set(m, mTop, w * 0.96f, h * 0.96f);
        } else if (type == FrameType.MATTE) {
            // Positioned area for photo inside matte
            frameRect.set(w * 0.15f, h * 0.12f, w * 0.85f, h * 0.72f);
        } else if (type == FrameType.POLAROID) {
            // Polaroid style frame
            float margin = w * 0.12f;
            // Square window whose side is the width minus both margins: for 1000x1200 the margin
            // is 120, the side 760 and the top 96, giving (120,96,880,856); its height follows the
            // width, not the view height.
            float photoSize = w - 2.0f * margin;
            float topMargin = h * 0.08f;
            frameRect.set(margin, topMargin, margin + photoSize, photoSize + topMargin);
        } else if (type == FrameType.CAPTION) {
            // Caption style frame
            float margin = w * 0.12f;
            float photoWidth = w - 2.0f * margin;
            float topMargin = h * 0.08f;
            // Same width as POLAROID but 0.85 as tall: 1000x1200 gives (120,96,880,742), leaving
            // room below for the caption lines drawn between 72% and 88% of the height.
            frameRect.set(margin, topMargin, photoWidth + margin, 0.85f * photoWidth + topMargin);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The larger of the two ratios makes the bitmap cover the window on both axes and crops the
     * overflow evenly: for a 760x760 window at (120,80) and a 400x300 bitmap, scale is max(1.9,
     * 2.53) = 2.53, the scaled size is 1013x760, tx = 120 + (760-1013)/2 ≈ -6.7 and ty = 80.
     */
    public final void fitBitmapToFrame() {
        Bitmap bmp = this.bitmap;
        if (bmp == null) return;

        float viewW = frameRect.width();
        float viewH = frameRect.height();
        float bmpW = (float) bmp.getWidth();
        float bmpH = (float) bmp.getHeight();

        float scaleX = viewW / bmpW;
        float scaleY = viewH / bmpH;
        float scale = Math.max(scaleX, scaleY); // Fill the frame

        // Recorded so touch handling can tell whether the current scale has gone past the fill
        // scale.
        minScale = scale;

        // Center the bitmap in the frame
        float scaledW = bmpW * scale;
        float scaledH = bmpH * scale;
        float tx = frameRect.left + (viewW - scaledW) / 2f;
        float ty = frameRect.top + (viewH - scaledH) / 2f;

        // reset drops any earlier pan or zoom; scale comes before translate so tx and ty are in
        // view pixels.
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(tx, ty);
    }

    /**
     * Reads only the X scale and uses it for both axes, which holds while the scale stays uniform,
     * as fitBitmapToFrame sets it.
     */
    public final void keepBitmapInBounds() {
        Bitmap bmp = this.bitmap;
        if (bmp == null) return;

        float[] values = new float[9];
        matrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];

        float scaledW = bmp.getWidth() * scale;
        float scaledH = bmp.getHeight() * scale;

        float currentW = scaledW;
        float currentH = scaledH;

        // Clamp translation so the bitmap covers the frame completely
        float minX = frameRect.right - currentW;
        float maxX = frameRect.left;
        float minY = frameRect.bottom - currentH;
        float maxY = frameRect.top;

        transX = RangesKt.coerceIn(transX, Math.min(minX, maxX), Math.max(minX, maxX));
        transY = RangesKt.coerceIn(transY, Math.min(minY, maxY), Math.max(minY, maxY));

        values[Matrix.MTRANS_X] = transX;
        values[Matrix.MTRANS_Y] = transY;
        // Writes back only the translation and leaves the scale as it was.
        matrix.setValues(values);
    }

    /**
     * Draws in view coordinates onto a canvas of the view's size; each step paints over the
     * previous one, so the order matters.
     */
    public final void drawFrame(Canvas canvas) {
        float w = (float) getWidth();
        float h = (float) getHeight();
        FrameConfig cfg = this.frameConfig;

        // 1. Draw background
        int bgColor = Color.WHITE;
        // A null config falls back to white, and an unparseable colour string also ends in white
        // through the catch.
        try {
            String colorHex = cfg != null ? cfg.getColorHex() : "#FFFFFF";
            bgColor = Color.parseColor(colorHex);
        } catch (Exception e) {
            bgColor = Color.WHITE;
        }
        canvas.drawColor(bgColor);

        // 2. Draw cropped image
        Bitmap bmp = this.bitmap;
        if (bmp != null) {
            // The layer and clip confine the photo to frameRect, and restoreToCount lifts the clip
            // so later decorations can draw outside the window.
            int saveCount = canvas.saveLayer(0.0f, 0.0f, w, h, null);
            canvas.clipRect(frameRect);
            canvas.drawBitmap(bmp, matrix, paint);
            canvas.restoreToCount(saveCount);
        }
        // 3. Draw frame-specific design elements and captions
        // Determine text color based on brightness of background
        int textColor = Color.parseColor("#333333"); // Default dark text
        try {
            String colorHex = cfg != null ? cfg.getColorHex() : "#FFFFFF";
            int parsedBgColor = Color.parseColor(colorHex);

            // Calculate perceived brightness as a weighted sum of red, green and blue
            double brightness = 0;
            brightness += 0.299 * Color.red(parsedBgColor);
            brightness += 0.587 * Color.green(parsedBgColor);
            brightness += 0.114 * Color.blue(parsedBgColor);

            // If background is dark, use light text color; otherwise dark text
            if (brightness < 128) {
                textColor = Color.WHITE;
            } else {
                textColor = Color.parseColor("#333333");
            }
        } catch (Exception e) {
            textColor = Color.parseColor("#333333");
        }

        // type is non-null only when cfg is, so cfg is non-null inside the CAPTION branch.
        FrameType type = cfg != null ? cfg.getType() : null;
        if (type == FrameType.CAPTION) {
            Paint linePaint = new Paint();
            // Guide lines are darker on dark backgrounds and lighter on light ones, keyed off the
            // chosen text colour.
            linePaint.setColor(Color.parseColor(textColor == Color.WHITE ? "#555555" : "#CCCCCC"));
            linePaint.setStrokeWidth(2.0f);
            linePaint.setAntiAlias(true);

            // The lines sit at fixed fractions of the whole view height, below the CAPTION photo
            // window.
            float lineY0 = h * 0.72f;
            float lineY1 = h * 0.80f;
            float lineY2 = h * 0.88f;

            canvas.drawLine(w * 0.20f, lineY0, w * 0.80f, lineY0, linePaint);
            canvas.drawLine(w * 0.15f, lineY1, w * 0.85f, lineY1, linePaint);
            canvas.drawLine(w * 0.25f, lineY2, w * 0.75f, lineY2, linePaint);

            // Only draw caption text if it is not empty
            if (cfg.getCaptionText().length() > 0) {
                Paint textPaint = new Paint();
                textPaint.setColor(textColor);
                textPaint.setTextSize(w * 0.05f);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setAntiAlias(true);

                Typeface typeface;
                String fontStyle = cfg.getFontStyle();
                // Any value other than SERIF or MODERN, null included, falls back to the casual
                // family.
                if (Intrinsics.areEqual(fontStyle, "SERIF")) {
                    typeface = Typeface.SERIF;
                } else if (Intrinsics.areEqual(fontStyle, "MODERN")) {
                    typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
                } else {
                    typeface = Typeface.create("casual", Typeface.NORMAL);
                }
                textPaint.setTypeface(typeface);

                // A limit of 0 puts no cap on the pieces; only the first three lines are drawn,
                // each 8 pixels above its guide line, and any further lines are dropped.
                List<String> lines = StringsKt.split(cfg.getCaptionText(), new String[]{"\n"}, false, 0);
                if (!lines.isEmpty()) {
                    canvas.drawText(lines.get(0), w * 0.5f, lineY0 - 8.0f, textPaint);
                }
                if (lines.size() > 1) {
                    canvas.drawText(lines.get(1), w * 0.5f, lineY1 - 8.0f, textPaint);
                }
                if (lines.size() > 2) {
                    canvas.drawText(lines.get(2), w * 0.5f, lineY2 - 8.0f, textPaint);
                }
            }
        }

        // 4. Draw date if enabled
        if (cfg != null && cfg.getShowDate()) {
            // Takes the date at the moment of drawing, so a preview and a later export made across
            // midnight can differ.
            String dateStr = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date());
            Paint datePaint = new Paint();
            datePaint.setColor(textColor);
            datePaint.setTextSize(w * 0.032f);
            datePaint.setTypeface(Typeface.create("monospace", Typeface.BOLD));
            datePaint.setTextAlign(Paint.Align.RIGHT);
            datePaint.setAntiAlias(true);

            // Right-aligned 4% in from the right edge, with the baseline 2.5% above the bottom.
            float dateX = w - (w * 0.04f);
            float dateY = h - (h * 0.025f);
            canvas.drawText(dateStr, dateX, dateY, datePaint);
        }
    }

    @Override
    public final boolean performClick() {
        // Reports the click as handled whatever the superclass returns.
        super.performClick();
        return true;
    }

    /**
     * minScale starts at 1 until a bitmap is fitted; both gesture listeners receive this view so
     * they can act on it.
     */
    public PhotoSlotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setLongClickable(true);
        this.frameRect = new RectF();
        this.paint = new Paint();
        this.matrix = new Matrix();
        this.minScale = 1.0f;
        this.maxScale = 5.0f;

        paint.setAntiAlias(true);
        // Filtering smooths the bitmap when the matrix scales it.
        paint.setFilterBitmap(true);

        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureHandler(3, this));
        gestureDetector = new GestureDetector(context, new StudioGestureListener(4, this));
    }

    public PhotoSlotView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public PhotoSlotView(Context context) {
        this(context, null, 6, 0);
    }

    /**
     * Bit 2 of mask replaces attrs with null; the other constructors pass 4 to keep attrs and 6 to
     * drop them, and defStyleAttr is always 0 here.
     */
    public PhotoSlotView(Context context, AttributeSet attrs, int mask, int reserved) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Recomputes the window for the new size and refits the bitmap, which discards any pan or
        // zoom.
        super.onSizeChanged(w, h, oldw, oldh);
        updateFrameRect();
        if (bitmap != null) {
            fitBitmapToFrame();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas);
    }

    /**
     * Fitting waits while the view has no size, and onSizeChanged does it once the view is laid
     * out; a null bitmap leaves the matrix alone and draws no photo.
     */
    public final void setBitmap(Bitmap bmp) {
        bitmap = bmp;
        if (getWidth() > 0 && getHeight() > 0) {
            updateFrameRect();
            fitBitmapToFrame();
        }
        invalidate();
    }

    /**
     * Waits for a size the same way setBitmap does; changing the frame refits, which resets the
     * user's pan and zoom.
     */
    public final void setFrameConfig(FrameConfig cfg) {
        frameConfig = cfg;
        if (getWidth() > 0 && getHeight() > 0) {
            updateFrameRect();
            fitBitmapToFrame();
        }
        invalidate();
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Renders the whole composed print (background, photo, caption and date) at the view's pixel
     * size, and returns null before the first layout; the caller gets a newly allocated bitmap.
     */
    public final Bitmap getVisibleCropBitmap() {
        if (getWidth() <= 0 || getHeight() <= 0) return null;
        Bitmap result = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(result);
        drawFrame(c);
        return result;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (event.getPointerCount() >= 2 || isPinching) {
            scaleDetector.onTouchEvent(event);

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A move after one finger has lifted still arrives here while isPinching is
                    // set, and it is ignored until all fingers are up.
                    if (!isPinching || event.getPointerCount() < 2) {
                        break;
                    }
                    // Pans by the change in the two-finger midpoint so the photo follows both
                    // fingers; scaleDetector has already received this event above.
                    float cx = (event.getX(0) + event.getX(1)) / 2f;
                    float cy = (event.getY(0) + event.getY(1)) / 2f;

                    float dx = cx - lastTouchX;
                    float dy = cy - lastTouchY;

                    matrix.postTranslate(dx, dy);
                    keepBitmapInBounds();
                    invalidate();

                    lastTouchX = cx;
                    lastTouchY = cy;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    isPinching = true;
                    // Starts the midpoint where the second finger lands so the first move does not
                    // jump, and stops the parent from intercepting while pinching.
                    float dx2 = event.getX(0) - event.getX(1);
                    float dy2 = event.getY(0) - event.getY(1);
                    float spacing = (float) Math.sqrt(dx2 * dx2 + dy2 * dy2);
                    float cx2 = (event.getX(0) + event.getX(1)) / 2f;
                    float cy2 = (event.getY(0) + event.getY(1)) / 2f;
                    lastTouchX = cx2;
                    lastTouchY = cy2;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // At ACTION_POINTER_UP the count still includes the lifting pointer, so going
                    // from two fingers to one leaves isPinching set; it is cleared on the final
                    // ACTION_UP or ACTION_CANCEL.
                    if (event.getPointerCount() <= 1) {
                        isPinching = false;
                        ViewParent p = getParent();
                        if (p != null) {
                            p.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Single-finger pan (only when zoomed in, otherwise let the parent handle swipes)
        else if (event.getPointerCount() == 1) {
            // Panning runs only above minScale; at the fill scale the event is still consumed, but
            // the parent is never asked to stop intercepting, so a scrolling parent can take the
            // swipe.
            float[] values = new float[9];
            matrix.getValues(values);
            float currentScale = values[Matrix.MSCALE_X];

            if (currentScale > minScale) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchX = event.getX();
                        lastTouchY = event.getY();
                        ViewParent parent = getParent();
                        if (parent != null) {
                            // Keeps the parent from taking over the drag until ACTION_UP or
                            // ACTION_CANCEL.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getX() - lastTouchX;
                        float dy = event.getY() - lastTouchY;
                        // Each move is applied and then clamped, so the photo keeps covering the
                        // window; the stored point updates to the finger position however much was
                        // clamped.
                        matrix.postTranslate(dx, dy);
                        keepBitmapInBounds();
                        invalidate();
                        lastTouchX = event.getX();
                        lastTouchY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        ViewParent viewParent = getParent();
                        if (viewParent != null) {
                            viewParent.requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return true;
    }
}
