/*
 * Shows a sheet of paper at its real proportions. Its size in centimetres comes from a
 * PaperSizeOption, turned for landscape, or from the overrides, and is scaled to fit the view.
 * onMeasure derives pxPerCm and paperRectPx. onLayout places the paperFrame card on that rectangle
 * and reports its pixel size through onPaperLayoutChanged. onDraw paints an offset shadow and,
 * when enabled, centimetre rulers using the same rectangle and scale. Children added to this
 * layout are moved into the card, and changing the paper or the ruler setting requests a new
 * layout so these steps run again.
 */
package com.garrenex.printer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.PaperSizeOption;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class StudioPaperViewportLayout extends FrameLayout {
    public final MaterialCardView paperFrame;
    public PaperSizeOption paperSizeOption;
    public boolean landscape;
    /**
     * When non-null, these replace the paper size along that axis; setPaperSize resets both to
     * null.
     */
    public Float widthCmOverride;
    public Float heightCmOverride;
    /**
     * Pixels per centimetre; it stays 1 until the first measure pass, and each onMeasure rewrites
     * it.
     */
    public float pxPerCm = 1f;
    /**
     * Paper bounds in this view's pixel coordinates, set in onMeasure and read by onLayout and
     * onDraw. It stays empty before the first measure, which suppresses all drawing.
     */
    public final RectF paperRectPx = new RectF();
    /**
     * Receives the card's width and height in whole pixels after layout.
     */
    public Function2 onPaperLayoutChanged;
    public boolean rulerVisible;

    public final Paint paperFillPaint;
    public final Paint paperStrokePaint;
    public final Paint rulerFillPaint;
    public final Paint cornerPaint;
    public final Paint labelPaint;
    public final Paint guidePaint;
    public final Paint tickPaint;
    public final Paint tickLabelPaint;

    public StudioPaperViewportLayout(Context context) {
        this(context, null);
    }

    public StudioPaperViewportLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudioPaperViewportLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paperFrame = new MaterialCardView(context);
        paperFrame.setLayoutParams(new LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ));
        paperFrame.setCardBackgroundColor(Color.WHITE);
        paperFrame.setRadius(4 * getResources().getDisplayMetrics().density);
        paperFrame.setCardElevation(0f); // the offset shadow is drawn in onDraw
        paperFrame.setMaxCardElevation(0f);
        paperFrame.setStrokeColor(Color.parseColor("#475569"));
        // Truncation could give 0 on low-density screens, e.g. density 0.75 gives (int) 0.75 = 0,
        // so the stroke is kept at least 1 px.
        int strokeWidth = (int) (1 * getResources().getDisplayMetrics().density);
        paperFrame.setStrokeWidth(strokeWidth < 1 ? 1 : strokeWidth);
        paperFrame.setUseCompatPadding(false);

        paperSizeOption = PaperSizeOption.A4;

        paperFillPaint = new Paint();
        paperFillPaint.setColor(Color.parseColor("#64748B")); // shadow fill (Slate 500)
        paperFillPaint.setStyle(Paint.Style.FILL);
        paperFillPaint.setAntiAlias(true);

        paperStrokePaint = new Paint();
        paperStrokePaint.setColor(Color.parseColor("#475569")); // Slate 600
        paperStrokePaint.setStyle(Paint.Style.STROKE);
        paperStrokePaint.setStrokeWidth(1 * getResources().getDisplayMetrics().density);
        paperStrokePaint.setAntiAlias(true);

        rulerFillPaint = new Paint();
        rulerFillPaint.setColor(Color.parseColor("#E2E8F0")); // Slate 200
        rulerFillPaint.setStyle(Paint.Style.FILL);
        rulerFillPaint.setAntiAlias(true);

        cornerPaint = new Paint();
        cornerPaint.setColor(Color.parseColor("#CBD5E1")); // Slate 300
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setAntiAlias(true);

        labelPaint = new Paint();
        labelPaint.setColor(Color.parseColor("#475569")); // Slate 600
        labelPaint.setTextSize(18f);
        labelPaint.setAntiAlias(true);
        labelPaint.setFakeBoldText(true);

        guidePaint = new Paint();
        guidePaint.setColor(Color.parseColor("#CBD5E1"));
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(1.5f);
        guidePaint.setAntiAlias(true);

        tickPaint = new Paint();
        tickPaint.setColor(Color.parseColor("#334155")); // Slate 700
        tickPaint.setStrokeWidth(1.8f);
        tickPaint.setAntiAlias(true);

        tickLabelPaint = new Paint();
        tickLabelPaint.setColor(Color.parseColor("#1E293B")); // Slate 800
        tickLabelPaint.setTextSize(17f);
        tickLabelPaint.setAntiAlias(true);
        tickLabelPaint.setFakeBoldText(true);

        setWillNotDraw(false); // enable custom drawing
        setClipChildren(false); // keep children clip free
        setClipToPadding(false);

        setBackgroundColor(context.getColor(R.color.divider));
        // The frame is attached through super.addView so it becomes this layout's own child. The
        // size given here is not used, since onMeasure measures the frame exactly and onLayout
        // places it.
        super.addView(paperFrame, -1, new LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ));
    }

    public void setPaperSize(PaperSizeOption paperSizeOption, boolean landscape) {
        this.paperSizeOption = paperSizeOption;
        this.landscape = landscape;
        widthCmOverride = null;
        heightCmOverride = null;
        // A new measure pass recomputes pxPerCm and paperRectPx for the new size; invalidate
        // redraws the shadow and rulers.
        requestLayout();
        invalidate();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only the card itself is added to this layout. Any other child is forwarded to the card
        // with the same index and params, so content declared inside this layout ends up on the
        // paper.
        if (Intrinsics.areEqual(child, paperFrame)) {
            super.addView(child, index, params);
        } else {
            paperFrame.addView(child, index, params);
        }
    }

    public MaterialCardView getCvPaperFrame() {
        return paperFrame;
    }

    public Function2 getOnPaperLayoutChanged() {
        return onPaperLayoutChanged;
    }

    public float getPaperHeightCm() {
        if (heightCmOverride != null) {
            return heightCmOverride;
        } else {
            // Landscape swaps the two axes of the paper size.
            return landscape ? paperSizeOption.getWidthCm() : paperSizeOption.getHeightCm();
        }
    }

    public RectF getPaperRectPx() {
        return paperRectPx;
    }

    public PaperSizeOption getPaperSizeOption() {
        return this.paperSizeOption;
    }

    public float getPaperWidthCm() {
        if (widthCmOverride != null) {
            return widthCmOverride;
        } else {
            return landscape ? paperSizeOption.getHeightCm() : paperSizeOption.getWidthCm();
        }
    }

    public float getPxPerCm() {
        return pxPerCm;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // onDraw runs before the children are drawn, so the card covers most of this shadow and
        // only a 2.5 dp strip shows along the right and bottom. With density 2 that is a 5 px
        // offset and an 8 px corner radius.
        if (!paperRectPx.isEmpty()) {
            float density = getResources().getDisplayMetrics().density;
            float offsetXY = 2.5f * density;
            RectF shadowRect = new RectF(
                paperRectPx.left + offsetXY,
                paperRectPx.top + offsetXY,
                paperRectPx.right + offsetXY,
                paperRectPx.bottom + offsetXY
            );
            float cornerRadius = 4f * density;
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, paperFillPaint);
            // Draw offset paper frame outline border
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, paperStrokePaint);
        }

        // The rulers need a laid-out paper rectangle. onMeasure reserves the 22 dp strip above and
        // to the left of it only while rulerVisible is true.
        if (!rulerVisible || paperRectPx.isEmpty()) return;

        // Ruler strip thickness
        float density = getResources().getDisplayMetrics().density;
        float rulerThickness = 22f * density;

        // The top strip spans the paper's width just above it, the left strip spans its height
        // just to its left, and the corner square fills the gap between them.
        RectF topRuler = new RectF(
            paperRectPx.left,
            paperRectPx.top - rulerThickness,
            paperRectPx.right,
            paperRectPx.top
        );
        RectF leftRuler = new RectF(
            paperRectPx.left - rulerThickness,
            paperRectPx.top,
            paperRectPx.left,
            paperRectPx.bottom
        );
        RectF corner = new RectF(
            paperRectPx.left - rulerThickness,
            paperRectPx.top - rulerThickness,
            paperRectPx.left,
            paperRectPx.top
        );

        // Fill ruler backgrounds
        canvas.drawRect(topRuler, rulerFillPaint);
        canvas.drawRect(leftRuler, rulerFillPaint);
        canvas.drawRect(corner, cornerPaint);

        // Draw unit text
        Rect textRect = new Rect();
        String unitLabel = "cm";
        labelPaint.getTextBounds(unitLabel, 0, unitLabel.length(), textRect);
        // The label is centred horizontally using the width of its bounds. Adding half the bounds
        // height to the centre gives a baseline that roughly centres it vertically.
        float textX = corner.centerX() - (textRect.width() / 2f);
        float textY = corner.centerY() + (textRect.height() / 2f);
        canvas.drawText(unitLabel, textX, textY, labelPaint);

        // Draw horizontal markers/ticks
        for (int i = 0; (float) i <= getPaperWidthCm(); ++i) {
            float xPx = paperRectPx.left + (float) i * pxPerCm;
            boolean isMajor5 = i % 5 == 0;
            boolean isMajor1 = i % 1 == 0;
            // Multiples of 5 get a tick 0.7 of the strip thickness tall and other centimetres get
            // 0.45. Ticks grow upward from the paper's top edge.
            float tickHeight = isMajor5 ? 0.7f * rulerThickness : isMajor1 ? 0.45f * rulerThickness : 0.25f * rulerThickness;
            float y1 = paperRectPx.top - tickHeight;
            float y2 = paperRectPx.top;
            canvas.drawLine(xPx, y1, xPx, y2, tickPaint);

            // Label every fifth centimetre
            if (isMajor5 && i > 0 && (float) i < getPaperWidthCm()) {
                String tickText = String.valueOf(i);
                canvas.drawText(
                    tickText,
                    xPx + 2f * density,
                    paperRectPx.top - 7f * density,
                    tickLabelPaint
                );
            }
        }

        // Draw vertical markers/ticks
        for (int i = 0; (float) i <= getPaperHeightCm(); ++i) {
            float yPx = paperRectPx.top + (float) i * pxPerCm;
            boolean isMajor5 = i % 5 == 0;
            boolean isMajor1 = i % 1 == 0;
            float tickWidth = isMajor5 ? 0.7f * rulerThickness : isMajor1 ? 0.45f * rulerThickness : 0.25f * rulerThickness;
            float w1 = paperRectPx.left - tickWidth;
            float w2 = paperRectPx.left;
            canvas.drawLine(w1, yPx, w2, yPx, tickPaint);

            // Label every fifth centimetre
            if (isMajor5 && i > 0 && (float) i < getPaperHeightCm()) {
                String releaseHints = String.valueOf(i);
                canvas.drawText(
                    releaseHints,
                    paperRectPx.left - rulerThickness + 3f * density,
                    yPx - 2f * density,
                    tickLabelPaint
                );
            }
        }

        // Draw the ruler border lines
        float guideX1 = paperRectPx.left - rulerThickness;
        float guideY1 = paperRectPx.top - rulerThickness;
        float guideX2 = paperRectPx.right;
        canvas.drawLine(guideX1, guideY1, guideX2, guideY1, guidePaint);

        float guideX3 = paperRectPx.left - rulerThickness;
        float guideY3 = paperRectPx.top - rulerThickness;
        float guideY4 = paperRectPx.bottom;
        canvas.drawLine(guideX3, guideY3, guideX3, guideY4, guidePaint);

        float guideX5 = paperRectPx.left;
        float guideY5 = paperRectPx.top - rulerThickness;
        float guideY6 = paperRectPx.top;
        canvas.drawLine(guideX5, guideY5, guideX5, guideY6, guidePaint);

        float guideX7 = paperRectPx.left - rulerThickness;
        float guideY7 = paperRectPx.top;
        float guideX8 = paperRectPx.left;
        canvas.drawLine(guideX7, guideY7, guideX8, guideY7, guidePaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The float rectangle is truncated to ints, and the card is placed there regardless of the
        // bounds passed in.
        int sl = (int) paperRectPx.left;
        int st = (int) paperRectPx.top;
        int sr = (int) paperRectPx.right;
        int sb = (int) paperRectPx.bottom;
        paperFrame.layout(sl, st, sr, sb);

        // The callback fires on any layout pass where the paper has a positive width, not only
        // when the bounds change, so it can receive the same size repeatedly.
        if (changed || (sr - sl) > 0) {
            Function2 layoutPapers = onPaperLayoutChanged;
            if (layoutPapers != null) {
                layoutPapers.invoke(sr - sl, sb - st);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the sizes are read, whatever the spec mode, so the view always takes the full size
        // it is offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        float density = getResources().getDisplayMetrics().density;
        
        float totalRulerMargin = rulerVisible ? 22f * density : 0f;
        float paddingSide = 16f * density;
        
        // Available area after padding and the ruler strip
        float availW = Math.max(50f, width - (2 * paddingSide) - totalRulerMargin);
        // Each available size is kept at least 50 px, so a tiny or zero-size spec still leaves a
        // positive area to scale into.
        float availH = Math.max(50f, height - (2 * paddingSide) - totalRulerMargin);

        // The smaller ratio makes the whole sheet fit. Example at density 2 with rulers in a 1080
        // x 1600 view: padding 32 and ruler 44 leave 972 x 1492. For a 20 x 30 cm sheet, min(48.6,
        // 49.73) gives 48.6 px per cm, so the paper is 972 x 1458.
        pxPerCm = Math.min(availW / getPaperWidthCm(), availH / getPaperHeightCm());

        float paperWidth = getPaperWidthCm() * pxPerCm;
        float paperHeight = getPaperHeightCm() * pxPerCm;

        // Center the paper, leaving room for the rulers
        float left = paddingSide + totalRulerMargin + ((availW - paperWidth) / 2f);
        // Continuing the example: left = 32 + 44 + 0 = 76 and top = 76 + (1492 - 1458) / 2 = 93.
        // The ruler margin is added only on the leading side, where the rulers are drawn.
        float top = paddingSide + totalRulerMargin + ((availH - paperHeight) / 2f);
        
        paperRectPx.set(left, top, left + paperWidth, top + paperHeight);

        // Measuring the card exactly at the truncated paper size keeps its content matched to the
        // rectangle that onLayout gives it.
        int childWidth = MeasureSpec.makeMeasureSpec((int) paperWidth, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec((int) paperHeight, MeasureSpec.EXACTLY);
        paperFrame.measure(childWidth, childHeight);

        setMeasuredDimension(width, height);
    }

    public void setOnPaperLayoutChanged(Function2 changedListener) {
        onPaperLayoutChanged = changedListener;
    }

    public void setPaperBackgroundColor(int backgroundColor) {
        // Only the card's fill changes; the shadow drawn behind it keeps its own paint.
        paperFrame.setCardBackgroundColor(backgroundColor);
    }

    public void setRulerVisible(boolean rulerVisible) {
        // An unchanged value skips the relayout. Otherwise a new measure pass is needed, because
        // the ruler margin changes the scale and position.
        if (this.rulerVisible == rulerVisible) return;

        this.rulerVisible = rulerVisible;
        requestLayout();
        invalidate();
    }
}
