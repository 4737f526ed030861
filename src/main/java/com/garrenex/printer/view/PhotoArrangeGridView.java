/*
 * Draws a padded grid of photo slots and reports which slot was tapped. Each slot shows a bitmap
 * cropped to fill it, or an empty placeholder with a plus sign. onMeasure computes the slot
 * rectangles from the measured width and stores them in slotRects. onDraw and onTouchEvent both
 * read that list, so nothing is drawn or hit-tested until a measure pass has run. Bitmaps are
 * paired with slots by list index, and a tap reaches the onSlotClick callback as the slot index.
 */
package com.garrenex.printer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PhotoArrangeGridView extends View {
    public final int rows = 1;
    public final int columns = 1;
    /**
     * Bitmaps by slot index; a slot whose index is past the end of this list draws as an empty
     * placeholder.
     */
    public final ArrayList bitmaps = new ArrayList();
    public final Paint slotFillPaint;
    public final Paint slotBorderPaint;
    public final Paint crossPaint;
    public final Paint bitmapPaint;
    /**
     * Spacing between slots in pixels: 8 density-independent units scaled by screen density, so 16
     * px at density 2.0.
     */
    public final float slotGap;
    /**
     * Receives the index of the tapped slot, in the row-major order slotRects is filled in; when
     * it is null a tap on a slot is still consumed.
     */
    public Function1 onSlotClick;
    /**
     * Slot bounds in view pixels, cleared and rebuilt on each onMeasure call.
     */
    public final ArrayList slotRects = new ArrayList();

    public final Function1 getOnSlotClick() {
        return this.onSlotClick;
    }

    public final void setOnSlotClick(Function1 onSlotClick) {
        this.onSlotClick = onSlotClick;
    }

    public PhotoArrangeGridView(Context context) {
        // Mask 6 has bit 2 set, so the attribute set, already null here, is dropped.
        this(context, null, 6, 0);
    }

    public PhotoArrangeGridView(Context context, AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear, so attrs is passed through with style attribute 0.
        this(context, attrs, 4, 0);
    }

    public PhotoArrangeGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#EEEEEE"));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.slotFillPaint = paint;
        paint = new Paint();
        paint.setColor(Color.parseColor("#AAAAAA"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0F);
        paint.setAntiAlias(true);
        paint.setPathEffect(new DashPathEffect(new float[]{14.0F, 8.0F}, 0.0F));
        this.slotBorderPaint = paint;
        paint = new Paint();
        paint.setColor(Color.parseColor("#AAAAAA"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0F);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        this.crossPaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        this.bitmapPaint = paint;
        this.slotGap = 8.0F * context.getResources().getDisplayMetrics().density;
    }

    // Bit 2 of defaultsMask drops the attribute set; the style attribute is always 0.
    public PhotoArrangeGridView(Context context, AttributeSet attrs, int defaultsMask, int unused) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int i = 0;

        for(Iterator iterator = this.slotRects.iterator(); iterator.hasNext(); ++i) {
            RectF slot = (RectF)iterator.next();
            // getOrNull returns null instead of throwing when there are more slots than bitmaps,
            // which selects the placeholder branch.
            Bitmap bmp = (Bitmap) CollectionsKt.getOrNull(this.bitmaps, i);
            if (bmp != null) {
                float bmpRatio = (float)bmp.getWidth() / (float)bmp.getHeight();
                float scaledH;
                float scaledW;
                // Center-crop: if the bitmap is relatively wider than the slot, match the slot
                // height and let the width overflow; otherwise match the width and let the height
                // overflow. For a 400x200 bitmap (ratio 2) in a 100x133 slot (ratio about 0.75),
                // scaledH is 133 and scaledW is 266.
                if (bmpRatio > slot.width() / slot.height()) {
                    scaledH = slot.height();
                    scaledW = bmpRatio * scaledH;
                } else {
                    scaledW = slot.width();
                    scaledH = scaledW / bmpRatio;
                }

                // Centering splits the overflow evenly; in the example above left is slot.left -
                // 83, so 83 px hang off each side.
                float left = slot.left + (slot.width() - scaledW) / 2.0F;
                float top = slot.top + (slot.height() - scaledH) / 2.0F;
                // The layer and clip confine the oversized bitmap to the slot; restoreToCount
                // drops both, so the next slot starts unclipped.
                int saveCount = canvas.saveLayer(slot, null);
                canvas.clipRect(slot);
                canvas.drawBitmap(bmp, null, new RectF(left, top, left + scaledW, top + scaledH), this.bitmapPaint);
                canvas.restoreToCount(saveCount);
            } else {
                // Fill, then dashed border, both with a 12 px corner radius, then a 40 px plus
                // sign centered in the slot.
                canvas.drawRoundRect(slot, 12.0F, 12.0F, this.slotFillPaint);
                canvas.drawRoundRect(slot, 12.0F, 12.0F, this.slotBorderPaint);
                float cx = slot.centerX();
                float cy = slot.centerY();
                float len = 20.0F;
                canvas.drawLine(cx - len, cy, cx + len, cy, this.crossPaint);
                canvas.drawLine(cx, cy - len, cx, cy + len, this.crossPaint);
            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = android.view.View.MeasureSpec.getSize(widthMeasureSpec);
        float availableWidth = (float)width - (float)(this.getPaddingLeft() + this.getPaddingRight());
        // Width left after padding and the gaps between columns is split evenly, and each cell is
        // 1.33 times as tall as it is wide. With width 300, no padding and one column, cells are
        // 300 by 399 and the measured height is 399.
        float cellWidth = (availableWidth - this.slotGap * (float)(this.columns - 1)) / (float)this.columns;
        float cellHeight = cellWidth * 1.33F;
        float totalHeight = (float)this.rows * cellHeight + (float)(this.rows - 1) * this.slotGap + (float)this.getPaddingTop() + (float)this.getPaddingBottom();
        // The height spec is never read: the height always follows from the width.
        this.setMeasuredDimension(width, (int)totalHeight);
        this.slotRects.clear();

        for(int row = 0; row < this.rows; ++row) {
            for(int column = 0; column < this.columns; ++column) {
                // Rows are filled one after another, so a slot's index is row * columns + column.
                float x = (this.getPaddingLeft() + column * (cellWidth + this.slotGap));
                float y = (this.getPaddingTop() + row * (cellHeight + this.slotGap));
                this.slotRects.add(new RectF(x, y, x + cellWidth, y + cellHeight));
            }
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        ViewParent parent;
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                parent = this.getParent();
                if (parent != null) {
                    // Stops a scrolling parent from taking over the gesture so the UP event
                    // reaches this view; returning true is what makes the later events of the
                    // gesture arrive.
                    parent.requestDisallowInterceptTouchEvent(true);
                }

                return true;
            case MotionEvent.ACTION_UP:
                parent = this.getParent();
                if (parent != null) {
                    // Interception is handed back to the parent at every gesture end, including
                    // the cancel case below.
                    parent.requestDisallowInterceptTouchEvent(false);
                }

                int index = 0;

                for(Iterator iterator = this.slotRects.iterator(); iterator.hasNext(); ++index) {
                    RectF slot = (RectF)iterator.next();
                    // The first slot containing the lift point wins; a lift outside every slot
                    // returns false.
                    if (slot.contains(event.getX(), event.getY())) {
                        // Calls the View implementation directly, so click listeners and
                        // accessibility are notified before the index is reported.
                        super.performClick();
                        Function1 listener = this.onSlotClick;
                        if (listener != null) {
                            listener.invoke(index);
                            return true;
                        }

                        return true;
                    }
                }

                return false;
            case MotionEvent.ACTION_MOVE:
            default:
                return false;
            case MotionEvent.ACTION_CANCEL:
                parent = this.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
        }

        return false;
    }

    @Override
    public final boolean performClick() {
        // Reports the click as handled whatever the super call returned.
        super.performClick();
        return true;
    }
}
