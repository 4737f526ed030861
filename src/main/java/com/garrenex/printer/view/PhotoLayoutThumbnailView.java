/*
 * Draws a small preview icon for a photo layout choice. It shows either a grid of rounded cells
 * or, once setFrameType has been called, a framed image whose placement depends on frameType. Both
 * drawings use the left padding as the inset on all four sides. setItemSelected and setFrameType
 * store their value and invalidate, so the next onDraw repaints with the highlight color or the
 * frame shape.
 */
package com.garrenex.printer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;


public final class PhotoLayoutThumbnailView extends View {
    public final int rows = 1;
    public final int columns = 1;
    public final Paint cellPaint;
    public final float cellGap;
    /**
     * Starts false, so the grid is drawn until setFrameType switches to frame mode; nothing here
     * turns it back off.
     */
    public boolean frameEnabled;
    /**
     * Values 1 to 3 pick fixed image insets; any other value uses the default layout with three
     * text lines.
     */
    public int frameType;
    public boolean selected;

    public PhotoLayoutThumbnailView(Context context) {
        this(context, null, 6, 0);
    }

    public PhotoLayoutThumbnailView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public PhotoLayoutThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.frameType = 1;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        this.cellPaint = paint;
        this.cellGap = 6.0F;
    }

    // Bit 2 of defaultsMask drops the attribute set; the style attribute is always 0.
    public PhotoLayoutThumbnailView(Context context, AttributeSet attrs, int defaultsMask, int unused) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the left padding is read, and it is applied to every side.
        float pad = (float)this.getPaddingLeft();
        float drawW = (float)this.getWidth() - 2.0F * pad;
        float drawH = (float)this.getHeight() - 2.0F * pad;
        if (this.frameEnabled) {
            // The frame paints are created on each draw; the outline and the image fill both take
            // the highlight color when selected.
            Paint outline = new Paint();
            int color;
            if (this.selected) {
                color = Color.parseColor("#1D62CE");
            } else {
                color = Color.parseColor("#8E8E93");
            }

            outline.setColor(color);
            outline.setStyle(Paint.Style.STROKE);
            outline.setStrokeWidth(3.0F);
            outline.setAntiAlias(true);
            Paint whiteFill = new Paint();
            whiteFill.setColor(Color.parseColor("#F2F2F7"));
            whiteFill.setStyle(Paint.Style.FILL);
            whiteFill.setAntiAlias(true);
            RectF frameRect = new RectF(pad, pad, pad + drawW, pad + drawH);
            canvas.drawRoundRect(frameRect, 10.0F, 10.0F, whiteFill);
            canvas.drawRoundRect(frameRect, 10.0F, 10.0F, outline);
            RectF img;
            switch(this.frameType) {
                case 1:
                    // Type 1 insets the image 8% on each side: with drawW 100 it spans pad + 8 to
                    // pad + 92.
                    img = new RectF(pad + drawW * 0.08F, pad + drawH * 0.08F, pad + drawW * 0.92F, pad + drawH * 0.92F);
                    break;
                case 2:
                    img = new RectF(pad + drawW * 0.18F, pad + drawH * 0.15F, pad + drawW * 0.82F, pad + drawH * 0.75F);
                    break;
                case 3:
                    img = new RectF(pad + drawW * 0.15F, pad + drawH * 0.10F, pad + drawW * 0.85F, pad + drawH * 0.65F);
                    break;
                default:
                    // Image area with three text lines below it
                    img = new RectF(pad + drawW * 0.15F, pad + drawH * 0.10F, pad + drawW * 0.85F, pad + drawH * 0.60F);
                    Paint linePaint = new Paint();
                    linePaint.setColor(Color.parseColor("#8E8E93"));
                    linePaint.setStrokeWidth(2.0F);
                    linePaint.setAntiAlias(true);
                    // The lines sit at 72%, 80% and 88% of the height, below the image area that
                    // ends at 60%, with staggered widths.
                    float ly1 = pad + drawH * 0.72F;
                    float ly2 = pad + drawH * 0.80F;
                    float ly3 = pad + drawH * 0.88F;
                    canvas.drawLine(pad + drawW * 0.25F, ly1, pad + drawW * 0.75F, ly1, linePaint);
                    canvas.drawLine(pad + drawW * 0.20F, ly2, pad + drawW * 0.80F, ly2, linePaint);
                    canvas.drawLine(pad + drawW * 0.30F, ly3, pad + drawW * 0.70F, ly3, linePaint);
            }

            Paint imageFill = new Paint();
            if (this.selected) {
                color = Color.parseColor("#1D62CE");
            } else {
                color = Color.parseColor("#D1D1D6");
            }

            imageFill.setColor(color);
            imageFill.setStyle(Paint.Style.FILL);
            imageFill.setAntiAlias(true);
            canvas.drawRect(img, imageFill);
        } else {
            int color = this.selected ? Color.parseColor("#1D62CE") : Color.parseColor("#D1D1D6");
            // cellPaint is shared between draws, so its color is set again each time for a
            // selection change to show.
            Paint gridP = this.cellPaint;
            gridP.setColor(color);
            // Cells split the drawable area minus the 6 px gaps; with one row and one column a
            // single cell fills the whole area.
            float cellW = (drawW - this.cellGap * (float)(this.columns - 1)) / (float)this.columns;
            float cellH = (drawH - this.cellGap * (float)(this.rows - 1)) / (float)this.rows;

            for(int row = 0; row < this.rows; ++row) {
                for(int column = 0; column < this.columns; ++column) {
                    float x2 = (pad + column * (cellW + this.cellGap));
                    float y2 = (pad + row * (cellH + this.cellGap));
                    canvas.drawRoundRect(new RectF(x2, y2, x2 + cellW, y2 + cellH), 6.0F, 6.0F, gridP);
                }
            }
        }

    }

    public final void setItemSelected(boolean selected) {
        this.selected = selected;
        this.invalidate();
    }

    public final void setFrameType(int frameType) {
        // Calling this also switches on frame mode, which then stays on.
        this.frameEnabled = true;
        this.frameType = frameType;
        this.invalidate();
    }
}
