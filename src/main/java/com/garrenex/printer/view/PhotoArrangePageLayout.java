/*
 * Sizes itself to a fixed 595:842 page shape and places its child views on that page. In the
 * default mode, onMeasure and onLayout run the same margin, gap and cell arithmetic, scaled from a
 * 595-unit-wide page to the actual width, so each child is measured to the cell it is later placed
 * in. In POSTER or FRAME mode the first child covers the whole page. dispatchDraw overlays dashed
 * grid lines in POSTER mode, and setBitmaps hands bitmaps to PhotoSlotView children by index.
 * onSlotTap and onSwapSlots are only held here for other code to set and read.
 */
package com.garrenex.printer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.garrenex.printer.model.AdvancedFormatMode;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhotoArrangePageLayout extends ViewGroup {
    public final int rows = 1;
    public final int columns = 1;
    /**
     * Chooses between the cell grid and the single full-page child in measure, layout, drawing and
     * setBitmaps; it is set once, in the constructor.
     */
    public final AdvancedFormatMode formatMode;
    /**
     * Margins and gap are in units of a 595-wide page and become pixels when multiplied by width /
     * 595.
     */
    public final float horizontalMargin;
    public final float verticalMargin;
    public final float gap;
    public final Paint gridPaint;
    public Function1 onSlotTap;
    public Function2 onSwapSlots;

    public final Function1 getOnSlotTap() {
        return this.onSlotTap;
    }

    public final void setOnSlotTap(Function1 onSlotTap) {
        this.onSlotTap = onSlotTap;
    }

    public final Function2 getOnSwapSlots() {
        return this.onSwapSlots;
    }

    public final void setOnSwapSlots(Function2 onSwapSlots) {
        this.onSwapSlots = onSwapSlots;
    }

    public PhotoArrangePageLayout(Context context) {
        this(context, null, 6, 0);
    }

    public PhotoArrangePageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public PhotoArrangePageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.formatMode = AdvancedFormatMode.MULTIPLE_PHOTOS;
        this.horizontalMargin = 20.0F;
        this.verticalMargin = 30.0F;
        this.gap = 10.0F;
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#4A90E2"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0F);
        paint.setAntiAlias(true);
        paint.setPathEffect(new DashPathEffect(new float[]{15.0F, 10.0F}, 0.0F));
        this.gridPaint = paint;
        // ViewGroups skip their own drawing by default; clearing that flag lets this view draw.
        this.setWillNotDraw(false);
    }

    // Bit 2 of defaultsMask drops the attribute set; the style attribute is always 0.
    public PhotoArrangePageLayout(Context context, AttributeSet attrs, int defaultsMask, int unused) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int pageW = this.getWidth();
        int pageH = this.getHeight();
        if (this.formatMode != AdvancedFormatMode.POSTER && this.formatMode != AdvancedFormatMode.FRAME) {
            // Margins and gap are given for a page 595 units wide
            float scale = (float)pageW / 595.0F;
            float x = this.horizontalMargin * scale;
            float y = this.verticalMargin * scale;
            float spacing = this.gap * scale;
            float cellW = ((float)pageW - 2.0F * x - spacing * (float)(this.columns - 1)) / (float)this.columns;
            float cellH = ((float)pageH - 2.0F * y - spacing * (float)(this.rows - 1)) / (float)this.rows;

            for(int row = 0; row < this.rows; ++row) {
                for(int column = 0; column < this.columns; ++column) {
                    // Children map to cells row by row; children beyond rows * columns are
                    // measured but not placed here.
                    int index = row * this.columns + column;
                    if (index < this.getChildCount()) {
                        View child = this.getChildAt(index);
                        // Cell edges are truncated to int, so a placed child can come out up to
                        // one pixel smaller than cellW or cellH.
                        int child_l = (int)(x + column * (cellW + spacing));
                        int child_t = (int)(y + row * (cellH + spacing));
                        child.layout(child_l, child_t, (int)((float)child_l + cellW), (int)((float)child_t + cellH));
                    }
                }
            }
        } else {
            View child = this.getChildAt(0);
            if (child != null) {
                // Only child 0 is placed; no other child is laid out in this mode.
                child.layout(0, 0, pageW, pageH);
            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = android.view.View.MeasureSpec.getSize(widthMeasureSpec);
        int height = android.view.View.MeasureSpec.getSize(heightMeasureSpec);
        // Keep the page aspect ratio of 595:842 within the available space
        int pageW = width;
        int imgH = (int)((float)width * 842.0F / 595.0F);
        int pageH;
        // If the page would be too tall for the available height, fit it to the height instead.
        // Width 595 and height 1000 give imgH 842, so the page is 595x842; width 1000 and height
        // 842 give imgH 1415, so the page becomes 595x842 fitted to the height.
        if (imgH > height) {
            pageW = (int)((float)height * 595.0F / 842.0F);
            pageH = height;
        } else {
            pageH = imgH;
        }

        this.setMeasuredDimension(pageW, pageH);
        View child;
        if (this.formatMode != AdvancedFormatMode.POSTER && this.formatMode != AdvancedFormatMode.FRAME) {
            float scale = (float)pageW / 595.0F;
            float marginX = this.horizontalMargin * scale;
            float marginY = this.verticalMargin * scale;
            float gapPx = this.gap * scale;
            // On a 595x842 page the scale is 1, so one column gives 595 - 40 = 555 px and one row
            // gives 842 - 60 = 782 px; every child is measured to exactly that size.
            int cellW = (int)(((float)pageW - 2.0F * marginX - gapPx * (float)(this.columns - 1)) / (float)this.columns);
            int cellH = (int)(((float)pageH - 2.0F * marginY - gapPx * (float)(this.rows - 1)) / (float)this.rows);
            int wSpec = android.view.View.MeasureSpec.makeMeasureSpec(cellW, MeasureSpec.EXACTLY);
            int hSpec = android.view.View.MeasureSpec.makeMeasureSpec(cellH, MeasureSpec.EXACTLY);
            int i = 0;

            for(int childCount = this.getChildCount(); i < childCount; ++i) {
                child = this.getChildAt(i);
                child.measure(wSpec, hSpec);
            }
        } else {
            // The single full-page child is measured to the whole page, matching the layout branch
            // that places it at 0,0.
            int wSpec = android.view.View.MeasureSpec.makeMeasureSpec(pageW, MeasureSpec.EXACTLY);
            int hSpec = android.view.View.MeasureSpec.makeMeasureSpec(pageH, MeasureSpec.EXACTLY);
            child = this.getChildAt(0);
            if (child != null) {
                child.measure(wSpec, hSpec);
            }
        }

    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The grid lines are drawn after the children, so they sit on top of them.
        super.dispatchDraw(canvas);
        if (this.formatMode == AdvancedFormatMode.POSTER && this.getChildCount() > 0) {
            float w = (float)this.getWidth();
            float h = (float)this.getHeight();

            // Loops start at 1 so only interior dividers are drawn, spaced evenly across the full
            // view and ignoring the margins; with one column or one row that loop draws nothing.
            for(int column = 1; column < this.columns; ++column) {
                float lineX = w / (float)this.columns * (float)column;
                canvas.drawLine(lineX, 0.0F, lineX, h, this.gridPaint);
            }

            int row = 1;

            for(int rowCount = this.rows; row < rowCount; ++row) {
                float lineY = h / (float)this.rows * (float)row;
                canvas.drawLine(0.0F, lineY, w, lineY, this.gridPaint);
            }
        }

    }

    public final void setBitmaps(List<Bitmap> bitmaps) {
        // Does nothing when there are no children, whatever the list holds.
        if (this.getChildCount() != 0) {
            View child;
            if (this.formatMode != AdvancedFormatMode.POSTER && this.formatMode != AdvancedFormatMode.FRAME) {
                int i = 0;

                for(int childCount = this.getChildCount(); i < childCount; ++i) {
                    child = this.getChildAt(i);
                    PhotoSlotView slot = child instanceof PhotoSlotView ? (PhotoSlotView)child : null;
                    // Child i gets bitmap i; extra children and extra bitmaps are skipped, and a
                    // child that is not a PhotoSlotView is passed over without shifting the
                    // pairing.
                    if (i < bitmaps.size() && slot != null) {
                        slot.setBitmap(bitmaps.get(i));
                    }
                }
            } else if (!bitmaps.isEmpty()) {
                // In POSTER and FRAME modes only the first bitmap is used, and the isEmpty check
                // above guarantees that get(0) has an element.
                child = this.getChildAt(0);
                PhotoSlotView slot;
                if (child instanceof PhotoSlotView) {
                    slot = (PhotoSlotView)child;
                } else {
                    slot = null;
                }

                if (slot != null) {
                    slot.setBitmap(bitmaps.get(0));
                }
            }
        }

    }
}
