/*
 * Lays out images on a printable page measured in centimetres and edits them by touch. Item
 * geometry lives in cm in the items list; updatePaperRect turns paper size, orientation and view
 * size into paperRect and pixelsPerCm, and every draw and hit test maps cm to pixels through
 * getItemScreenRect. onTouchEvent changes the selected item through handle taps, single-finger
 * drags keyed by dragMode and a two-finger pinch on its inner image, then calls the transform
 * listener and invalidate so onDraw repaints. With allowOverlap false, arrangeItems rebuilds a
 * grid on release, after deletes and duplicates and after paper changes; with it true, paper
 * changes rescale items proportionally instead.
 */
package com.garrenex.printer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CanvasImageItem;
import com.garrenex.printer.model.PaperSizeOption;
import com.garrenex.printer.model.StudioScaleType;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import unnamed.AxisValues;
import unnamed.Offset;
import unnamed.ImageFilters;
import unnamed.StudioGestureListener;
import unnamed.UiTaskRunnable;
import unnamed.DragMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import unnamed.DrawingMath;
import java.util.UUID;
import unnamed.FilterType;

/*
 * InteractivePrintCanvasView — the core image layout canvas.
 *
 * It draws: a drop shadow page, a cm ruler (top + left edges with tick marks
 * and numbers), any image blocks, selection handles, and snap guide lines.
 * It also handles the touch input: tap to select, drag to move, drag the
 * handles to resize or rotate, tap the handles to flip, delete, duplicate or
 * toggle the aspect lock, and two-finger pinch to zoom/rotate inside an
 * already-selected block.
 *
 * It reports changes back through callbacks
 * (onItemSelectedListener, onItemTransformedListener, etc.).
 */
public final class InteractivePrintCanvasView extends View {

    /**
     * Layout code reads the page size through getPaperWidthCm and getPaperHeightCm, which swap
     * width and height while isLandscape is true.
     */
    public PaperSizeOption paperSize = PaperSizeOption.A4;

    public boolean isLandscape = false;

    /**
     * When false, items are kept in a grid by arrangeItems, and drags and resizes reject positions
     * that intersect another item; setAllowOverlap itself only repaints and does not re-grid.
     */
    public boolean allowOverlap = true;

    /**
     * List order is paint order: later items draw on top, and the ACTION_DOWN hit test walks the
     * list from the end so the topmost item under the finger wins.
     */
    public final ArrayList<CanvasImageItem> items = new ArrayList<>();

    /**
     * Kept in step with each item's selected flag by selectItem; may be null, and handles are
     * drawn only while it is set and not marked overflow.
     */
    public CanvasImageItem selectedItem;
    /**
     * Called with the newly selected item, or with null when the selection is cleared.
     */
    public  Function1 selectionListener;

    /**
     * Called with the changed item after moves, resizes, rotations, flips, pinches, lock toggles,
     * scale-type changes, duplicates and paper rescaling.
     */
    public  Function1 transformListener;

    public  Function1 doubleTapListener;

    public boolean rulerVisible = true;
    /**
     * Screen pixels per centimetre of paper, set by updatePaperRect; it stays 1 until the view has
     * a size.
     */
    public float pixelsPerCm = 1f;
    /**
     * Page bounds in view pixels; item cm coordinates are offsets from its top-left corner.
     */
    public final RectF paperRect = new RectF();

    /**
     * Snap guide positions in view pixels, set during a DRAG when the item lines up with the page
     * centre or another item's edge, and cleared on release.
     */
    public boolean showVerticalGuide = false;
    public boolean showHorizontalGuide = false;
    public float verticalGuideX = 0f;
    public float horizontalGuideY = 0f;

    /**
     * Set while the ROTATE handle has snapped to a quarter turn; onDraw then shows rotationDegrees
     * in a label with crosshair lines.
     */
    public boolean isRotationAligned = false;
    public int rotationDegrees = 0;

    public final Paint paperPaint;
    public final Paint paperBorderPaint;
    public final Paint shadowPaint;
    public final Paint shadowStrokePaint;

    public final Paint rulerPaint;
    public final Paint rulerCornerPaint;
    public final Paint rulerTextPaint;
    public final Paint gridPaint;
    public final Paint tickPaint;
    public final Paint tickLabelPaint;

    public final Paint selectionPaint;
    public final Paint handleFillPaint;
    public final Paint handleStrokePaint;
    public final Paint accentFillPaint;
    public final Paint labelTextPaint;
    public final Paint guidePaint;
    public final Paint bitmapPaint;

    public final Paint connectorPaint;
    public final Paint rotateArrowPaint;
    public final Paint greenHandlePaint;
    public final Paint redHandlePaint;
    public final Paint lockedHandlePaint;
    public final Paint unlockedHandlePaint;

    /**
     * Position of the previous pointer event, not of the first touch: ACTION_MOVE updates it at
     * its end, so each move applies only the delta since the last event.
     */
    public float touchStartX = 0f;
    public float touchStartY = 0f;
    /**
     * Which handle or action the current single-finger gesture drives; NONE during pinches and
     * after release.
     */
    public DragMode dragMode;

    /**
     * Radius of drawn handles in raw pixels, not scaled by density; touch hits use 2.5 times this.
     */
    public final float handleRadius;

    /**
     * Pinch state captured at ACTION_POINTER_DOWN. The MOVE handler computes scale, rotation and
     * pan against these starting values instead of adding up per-event changes, so rounding does
     * not build up over a long pinch.
     */
    public boolean multiTouchActive = false;
    public float pinchStartDistance;
    public float pinchStartAngle = 0f;
    public float pinchCenterX = 0f;
    public float pinchCenterY = 0f;
    public float startInnerScale;
    public float startInnerOffsetX = 0f;
    public float startInnerOffsetY = 0f;

    public float pinchStartRotation = 0f;
    /**
     * Whether the previous pinch event was snapped; haptic feedback fires only on the change from
     * unsnapped to snapped.
     */
    public boolean rotationSnapped = false;
    public boolean offsetSnapped = false;

    /**
     * Text shown centred on the selected item during a pinch, such as 150% or 150% with the inner
     * angle.
     */
    public boolean showInnerScaleLabel = false;
    public String innerScaleLabel;
    public final Paint labelBackdropPaint;
    public final Paint centerLabelPaint;

    /**
     * Receives every touch event before onTouchEvent's own handling.
     */
    public final GestureDetector gestureDetector;

    /**
     * Width of the page as laid out: portrait gives the option's width, landscape gives its
     * height.
     */
    public  float getPaperWidthCm() {
        return isLandscape ? paperSize.getHeightCm() : paperSize.getWidthCm();
    }

    public  float getPaperHeightCm() {
        return isLandscape ? paperSize.getWidthCm() : paperSize.getHeightCm();
    }

    /**
     * The old size is read before isLandscape changes so rescaleItems can map positions from the
     * old page to the new one. Items are left alone when the value is unchanged, though the rect
     * is recomputed and the view repaints either way.
     */
    public  void setLandscape(boolean landscape) {
        float oldW = getPaperWidthCm();
        float oldH = getPaperHeightCm();
        boolean changed = (isLandscape != landscape);
        isLandscape = landscape;
        float newW = getPaperWidthCm();
        float newH = getPaperHeightCm();

        // Before the first layout the view has zero size; onSizeChanged computes the rect later.
        if (getWidth() > 0 && getHeight() > 0) {
            updatePaperRect(getWidth(), getHeight());
        }

        if (changed) {
            // No-overlap mode discards current positions and rebuilds the grid; overlap mode keeps
            // each item's relative place on the page.
            if (!allowOverlap) {
                arrangeItems();
            } else {
                rescaleItems(oldW, oldH, newW, newH);
            }
        }

        requestLayout();
        invalidate();
    }

    public  void setAllowOverlap(boolean allow) {
        allowOverlap = allow;
        invalidate();
    }

    /**
     * Picks the column count, from 1 up to min(n, 6), whose grid gives the largest total image
     * area, then places each item centred in its cell at the largest size its aspect ratio allows.
     * Example on A4 portrait (20 x 28.7 cm usable) with three 3:2 images: one column gives 9.3 cm
     * tall cells and 13.95 x 9.3 cm images, about 389 cm² in all; two columns give 9.8 x 6.53 cm
     * images, about 192 cm²; three give about 82 cm², so one column wins.
     */
    public  void arrangeItems() {
        if (items.isEmpty()) return;

        float marginCm = 0.5f;
        float availW = getPaperWidthCm() - 2f * marginCm;
        // Clamped so very small paper still gives a positive usable area.
        if (availW < 1f) availW = 1f;
        float availH = getPaperHeightCm() - 2f * marginCm;
        if (availH < 1f) availH = 1f;

        int n = items.size();
        int maxCheck = Math.min(n, 6);

        int bestCols = 1;
        int bestRows = 1;
        float maxTotalArea = -1f;

        for (int cols = 1; cols <= maxCheck; cols++) {
            // Rows needed to hold all n items at this column count, e.g. 5 items in 2 columns need
            // 3 rows.
            int rows = (int) Math.ceil((double) n / cols);
            if (rows < 1) rows = 1;
            float spacing = 0.4f;
            float cellW = (availW - (cols - 1) * spacing) / cols;
            float cellH = (availH - (rows - 1) * spacing) / rows;

            // Layouts whose cells are 0.5 cm or less in either direction are skipped. If every
            // candidate is skipped, the defaults of one column and one row remain, so only the
            // first item is placed and the rest are marked overflow.
            if (cellW <= 0.5f || cellH <= 0.5f) continue;

            float totalArea = 0f;
            for (int i = 0; i < n; i++) {
                float aspect;
                // An item turned about a quarter turn (within 5 degrees of 90 or 270) occupies its
                // cell sideways, so the inverse aspect ratio is used for fitting.
                if (Math.abs(items.get(i).getRotationDeg() - 90f) < 5f || Math.abs(items.get(i).getRotationDeg() - 270f) < 5f) {
                    aspect = 1f / items.get(i).getOriginalAspectRatio();
                } else {
                    aspect = items.get(i).getOriginalAspectRatio();
                }
                // Width is limited by the cell width and by the width the cell height allows;
                // height then follows from that width. For a 9.8 x 14.15 cm cell and aspect 1.5: w
                // = min(9.8, 21.2) = 9.8, h = min(14.15, 6.53) = 6.53.
                float wCm = Math.min(cellW, cellH * aspect);
                float hCm = Math.min(cellH, wCm / aspect);
                totalArea += wCm * hCm;
            }

            // Strictly greater, so on a tie the layout with fewer columns is kept.
            if (totalArea > maxTotalArea) {
                maxTotalArea = totalArea;
                bestCols = cols;
                bestRows = rows;
            }
        }

        float spacing = 0.4f;
        // At least n whenever a layout was chosen, because rows was the ceiling of n divided by
        // the column count.
        int capacity = bestCols * bestRows;

        float atotalCellW = (availW - (bestCols - 1) * spacing) / bestCols;
        float atotalCellH = (availH - (bestRows - 1) * spacing) / bestRows;

        // These equal availW and availH up to rounding, since the cell sizes were derived from
        // them, so startX and startY come out at the margin.
        float totalW = bestCols * atotalCellW + (bestCols - 1) * spacing;
        float totalH = bestRows * atotalCellH + (bestRows - 1) * spacing;

        float startX = marginCm + (availW - totalW) / 2f;
        float startY = marginCm + (availH - totalH) / 2f;

        for (int i = 0; i < items.size(); i++) {
            CanvasImageItem item = items.get(i);
            // Items past the grid capacity are flagged overflow; onDraw and the hit test skip
            // them, so they stay in the list but are neither shown nor selectable by touch.
            if (i >= capacity) {
                item.setOverflow(true);
                continue;
            }
            item.setOverflow(false);
            
            int row = i / bestCols;
            int col = i % bestCols;
            
            float aspect;
            if (Math.abs(item.getRotationDeg() - 90f) < 5f || Math.abs(item.getRotationDeg() - 270f) < 5f) {
                aspect = 1f / item.getOriginalAspectRatio();
            } else {
                aspect = item.getOriginalAspectRatio();
            }
            float wCm = Math.min(atotalCellW, atotalCellH * aspect);
            float hCm = Math.min(atotalCellH, wCm / aspect);

            float cellX = startX + col * (atotalCellW + spacing);
            float cellY = startY + row * (atotalCellH + spacing);

            float itemX = cellX + (atotalCellW - wCm) / 2f;
            float itemY = cellY + (atotalCellH - hCm) / 2f;

            item.setXCm(itemX);
            item.setYCm(itemY);
            item.setWidthCm(wCm);
            item.setHeightCm(hCm);
            item.setBaseline();
        }

        invalidate();
    }

    /**
     * Keeps each item's centre at the same fraction of the page when the page size changes,
     * shrinking items whose rotated footprint no longer fits. Example: a centre at 10.5 cm on 21
     * cm wide paper sits at 0.5 and lands at 14.85 cm on 29.7 cm wide paper.
     */
    public void rescaleItems(float oldW, float oldH, float newW, float newH) {
        if (items.isEmpty() || oldW <= 0f || oldH <= 0f || newW <= 0f || newH <= 0f) return;
        // Returns early when the sizes are unchanged, so neither the listener call nor the repaint
        // happens.
        if (oldW == newW && oldH == newH) return;

        for (CanvasImageItem item : items) {
            float centerX = item.getXCm() + item.getWidthCm() / 2f;
            float centerY = item.getYCm() + item.getHeightCm() / 2f;

            // Clamped to 0..1 so an item whose centre was off the old page is pulled back onto the
            // new one.
            float xRatio = RangesKt.coerceIn(centerX / oldW, 0f, 1f);
            float yRatio = RangesKt.coerceIn(centerY / oldH, 0f, 1f);

            // The footprint is the axis-aligned box of the rotated item, which is what has to fit
            // on the page.
            Pair footprint = rotatedSize(
                item.getWidthCm(),
                item.getHeightCm(),
                item.getRotationDeg()
            );
            float footprintW = ((Number) footprint.getFirst()).floatValue();
            float footprintH = ((Number) footprint.getSecond()).floatValue();

            float margin = 0.4f;
            // Leaves a 0.4 cm allowance and does not go below 0.5 cm even on tiny paper.
            float availW = Math.max(0.5f, newW - margin);
            float availH = Math.max(0.5f, newH - margin);
            float width = item.getWidthCm();
            float height = item.getHeightCm();

            // Both sides scale by the same factor so the item keeps its proportions. Example: a 25
            // x 10 cm footprint against 20.6 x 29.3 cm available gives scale = min(0.824, 2.93) =
            // 0.824.
            if (footprintW > availW || footprintH > availH) {
                float scale = Math.min(availW / footprintW, availH / footprintH);
                width *= scale;
                height *= scale;
            }

            // At least 0.5 cm per side so an item cannot collapse to nothing.
            width = Math.max(0.5f, width);
            height = Math.max(0.5f, height);

            // Locked items get their height recomputed from width and the original ratio; if that
            // height exceeds the new page height, height is capped at the page height and width is
            // derived from it instead.
            if (item.isAspectLocked()) {
                float aspect = item.getOriginalAspectRatio();
                if (aspect > 0f) {
                    float fittedHeight = width / aspect;
                    if (fittedHeight > newH) {
                        height = Math.min(height, newH);
                        width = height * aspect;
                    } else {
                        height = fittedHeight;
                    }
                }
            }

            // The footprint is recomputed because width and height may have changed above.
            footprint = rotatedSize(width, height, item.getRotationDeg());
            footprintW = ((Number) footprint.getFirst()).floatValue();
            footprintH = ((Number) footprint.getSecond()).floatValue();
            // The centre is clamped so the footprint stays on the page; a footprint as wide as the
            // page or wider is centred instead.
            centerX = footprintW >= newW
                ? newW / 2f
                : RangesKt.coerceIn(xRatio * newW, footprintW / 2f, newW - footprintW / 2f);
            centerY = footprintH >= newH
                ? newH / 2f
                : RangesKt.coerceIn(yRatio * newH, footprintH / 2f, newH - footprintH / 2f);

            float x = centerX - width / 2f;
            float y = centerY - height / 2f;

            item.setWidthCm(width);
            item.setHeightCm(height);
            // A final clamp keeps the unrotated frame's origin on the page as well.
            item.setXCm(RangesKt.coerceIn(x, 0f, Math.max(0f, newW - width)));
            item.setYCm(RangesKt.coerceIn(y, 0f, Math.max(0f, newH - height)));
        }

        // Reports once for the whole batch, passing the selected item or else the first item in
        // the list.
        Function1 listener = transformListener;
        if (listener != null) {
            listener.invoke(selectedItem != null ? selectedItem : (CanvasImageItem) CollectionsKt.firstOrNull(items));
        }
        invalidate();
    }

    /**
     * Same sequence as setLandscape: read the old size, swap the option, recompute the rect if
     * laid out, then re-grid or rescale only when the option actually differs.
     */
    public  void setPaperSizeOption(PaperSizeOption option) {
        float oldW = getPaperWidthCm();
        float oldH = getPaperHeightCm();
        boolean changed = (paperSize != option);
        paperSize = option;
        float newW = getPaperWidthCm();
        float newH = getPaperHeightCm();

        if (getWidth() > 0 && getHeight() > 0) {
            updatePaperRect(getWidth(), getHeight());
        }

        if (changed) {
            if (!allowOverlap) {
                arrangeItems();
            } else {
                rescaleItems(oldW, oldH, newW, newH);
            }
        }

        requestLayout();
        invalidate();
    }

    /**
     * updatePaperRect returns early while the view has no size, so toggling before layout only
     * stores the flag.
     */
    public  void setRulerVisible(boolean visible) {
        rulerVisible = visible;
        updatePaperRect(getWidth(), getHeight());
        invalidate();
    }

    public InteractivePrintCanvasView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each size change recomputes the page rect and scale; items are stored in cm, so they need no
     * update of their own. In no-overlap mode with no items, a task is posted to the UI message
     * queue and runs after this callback returns.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePaperRect(w, h);
        if (!allowOverlap && items.isEmpty()) {
            post(new UiTaskRunnable(29, this));
        }
    }

    /**
     * Fits the page into the view with a 16 dp margin on each side and, when shown, a 22 dp ruler
     * on the top and left, using one scale for both axes so centimetres stay square. Example at
     * density 2 in a 1080 x 1600 view with A4 portrait: content is 972 x 1492 px, pixelsPerCm =
     * min(972/21, 1492/29.7) = 46.29, the page is 972 x 1374.8 px and its top-left sits at (76,
     * 134.6).
     */
    public void updatePaperRect(float w, float h) {
        if (w <= 0 || h <= 0) return;

        float density = getResources().getDisplayMetrics().density;
        float rulerThickness = rulerVisible ? (22f * density) : 0f;
        float margin = 16f * density;

        // A floor of 50 px keeps the scale positive in views too small to hold the margins.
        float viewContentW = w - 2f * margin - rulerThickness;
        if (viewContentW < 50f) viewContentW = 50f;

        float viewContentH = h - 2f * margin - rulerThickness;
        if (viewContentH < 50f) viewContentH = 50f;

        float pixelsPerCmX = viewContentW / getPaperWidthCm();
        float pixelsPerCmY = viewContentH / getPaperHeightCm();
        pixelsPerCm = Math.min(pixelsPerCmX, pixelsPerCmY);

        float pageWidthPx = getPaperWidthCm() * pixelsPerCm;
        float pageHeightPx = getPaperHeightCm() * pixelsPerCm;

        // The spare space on the axis that did not set the scale is split evenly, which centres
        // the page.
        float pageLeft = margin + rulerThickness + (viewContentW - pageWidthPx) / 2f;
        float pageTop = margin + rulerThickness + (viewContentH - pageHeightPx) / 2f;

        paperRect.set(pageLeft, pageTop, pageLeft + pageWidthPx, pageTop + pageHeightPx);
    }

    /**
     * Paints in layers: background, rulers outside the page edges, shadow and page, clipped item
     * images, snap guides, the rotation-aligned label, then the selected item's frame, handles and
     * size labels on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Covers a draw that happens before onSizeChanged has produced a rect.
        if (paperRect.isEmpty()) {
            updatePaperRect(getWidth(), getHeight());
        }

        canvas.drawColor(getContext().getColor(R.color.divider));

        if (rulerVisible) {
            float density = getResources().getDisplayMetrics().density;
            float thick = 22f * density;

            // The rulers sit just outside the page: one strip above it, one beside its left edge,
            // and a corner square where they meet.
            RectF topRuler = new RectF(paperRect.left, paperRect.top - thick, paperRect.right, paperRect.top);
            RectF leftRuler = new RectF(paperRect.left - thick, paperRect.top, paperRect.left, paperRect.bottom);
            RectF corner = new RectF(paperRect.left - thick, paperRect.top - thick, paperRect.left, paperRect.top);

            canvas.drawRect(topRuler, rulerPaint);
            canvas.drawRect(leftRuler, rulerPaint);
            canvas.drawRect(corner, rulerCornerPaint);

            Rect bounds = new Rect();
            String cornerLabel = "cm";
            rulerTextPaint.getTextBounds(cornerLabel, 0, cornerLabel.length(), bounds);
            canvas.drawText(cornerLabel, corner.centerX() - bounds.width() / 2f, corner.centerY() + bounds.height() / 2f, rulerTextPaint);

            boolean isMajor = false;
            boolean isMinor = false;

            // One tick per whole centimetre from 0 up to the paper width; every fifth tick is long
            // and labelled, except at 0 and at the far edge. For 21 cm paper that labels 5, 10, 15
            // and 20.
            for (int cm = 0; cm <= getPaperWidthCm(); cm++) {
                float xPos = paperRect.left + cm * pixelsPerCm;

                isMajor = (cm % 5 == 0);
                isMinor = (cm % 1 == 0);

                float tickLen = isMajor ? thick * 0.7f : (isMinor ? thick * 0.45f : thick * 0.25f);

                float tickStartY = paperRect.top - tickLen;
                canvas.drawLine(xPos, tickStartY, xPos, paperRect.top, tickPaint);

                if (isMajor && cm > 0 && (float) cm < getPaperWidthCm()) {
                    canvas.drawText(String.valueOf(cm), xPos + 2f * density, paperRect.top - 7f * density, tickLabelPaint);
                }
            }

            // The left ruler uses the same scheme down the page height; 29.7 cm paper gets ticks 0
            // to 29 and labels 5 to 25.
            for (int cm = 0; cm <= getPaperHeightCm(); cm++) {
                float yPos = paperRect.top + cm * pixelsPerCm;

                isMajor = (cm % 5 == 0);
                boolean isMinor2 = (cm % 1 == 0);

                float tickLen = isMajor ? thick * 0.7f : (isMinor2 ? thick * 0.45f : thick * 0.25f);

                canvas.drawLine(paperRect.left - tickLen, yPos, paperRect.left, yPos, tickPaint);

                if (isMajor && cm > 0 && (float) cm < getPaperHeightCm()) {
                    canvas.drawText(String.valueOf(cm), paperRect.left - thick + 3f * density, yPos - 2f * density, tickLabelPaint);
                }
            }

            // Outlines the outer edges of the rulers and the corner square.
            canvas.drawLine(paperRect.left - thick, paperRect.top - thick, paperRect.right, paperRect.top - thick, gridPaint);
            canvas.drawLine(paperRect.left - thick, paperRect.top - thick, paperRect.left - thick, paperRect.bottom, gridPaint);
            canvas.drawLine(paperRect.left, paperRect.top - thick, paperRect.left, paperRect.top, gridPaint);
            canvas.drawLine(paperRect.left - thick, paperRect.top, paperRect.left, paperRect.top, gridPaint);
        }

        float density = getResources().getDisplayMetrics().density;
        // The shadow is the page rect shifted 2.5 dp right and down, drawn first so the page
        // covers all but its offset edge.
        float shadowOffset = 2.5f * density;
        RectF shadowRect = new RectF(
            paperRect.left + shadowOffset,
            paperRect.top + shadowOffset,
            paperRect.right + shadowOffset,
            paperRect.bottom + shadowOffset
        );
        canvas.drawRoundRect(shadowRect, 4f * density, 4f * density, shadowPaint);
        canvas.drawRoundRect(shadowRect, 4f * density, 4f * density, shadowStrokePaint);

        canvas.drawRoundRect(paperRect, 4f * density, 4f * density, paperPaint);
        canvas.drawRoundRect(paperRect, 4f * density, 4f * density, paperBorderPaint);

        // Items are clipped to the page so parts moved or rotated past its edges are hidden; the
        // clip is restored before guides and handles so those can extend outside.
        int clipCount = canvas.save();
        canvas.clipRect(paperRect);

        for (CanvasImageItem item : items) {
            if (item.isOverflow()) continue;
            // Recycled bitmaps are skipped because drawing one throws.
            if (item.getBitmap().isRecycled()) continue;

            RectF itemRect = getItemScreenRect(item);

            // Each item's transforms are saved here and restored in finally, so an exception from
            // one item leaves the canvas unchanged for the next.
            int count = canvas.save();

            try {
                float cx = itemRect.centerX();
                float cy = itemRect.centerY();

                float sx = item.isFlippedHorizontal() ? -1f : 1f;
                float sy = item.isFlippedVertical() ? -1f : 1f;
                // Flip and rotation are applied about the frame centre, so the frame stays in
                // place on the page.
                if (sx != 1f || sy != 1f) {
                    canvas.scale(sx, sy, cx, cy);
                }

                if (item.getRotationDeg() != 0f) {
                    canvas.rotate(item.getRotationDeg(), cx, cy);
                }

                // The clip is set after the rotation so it follows the rotated frame, and before
                // the inner transforms so a zoomed or panned image stays inside the frame.
                canvas.clipRect(itemRect);

                float bitmapW = item.getBitmap().getWidth();
                float bitmapH = item.getBitmap().getHeight();
                // Both ratios divide by at least 1 px and are floored at 0.01, so empty bitmaps or
                // frames cause no division by zero.
                float bitmapAspect = bitmapW / Math.max(1f, bitmapH);
                if (bitmapAspect < 0.01f) bitmapAspect = 0.01f;

                float frameW = itemRect.width();
                float frameH = itemRect.height();
                float frameAspect = frameW / Math.max(1f, frameH);
                if (frameAspect < 0.01f) frameAspect = 0.01f;

                // FIT_XY draws into the frame as is, so the bitmap is stretched. FIT_CENTER shrinks
                // the target to show the whole bitmap. CENTER_CROP grows it to cover the frame, and
                // the clip trims the rest. Example: a 2:1 bitmap in a 100 x 100 px frame is drawn at
                // 100 x 50 when FIT_CENTER and 200 x 100 when CENTER_CROP, centred.
                switch (item.getScaleType()) {
                    case FIT_XY:
                        break;

                    case FIT_CENTER: {
                        float fittedW, fittedH;
                        if (bitmapAspect > frameAspect) {
                            fittedW = frameW;
                            fittedH = frameW / bitmapAspect;
                        } else {
                            fittedW = frameH * bitmapAspect;
                            fittedH = frameH;
                        }
                        float fx = itemRect.left + (itemRect.width() - fittedW) / 2f;
                        float fy = itemRect.top + (itemRect.height() - fittedH) / 2f;
                        itemRect = new RectF(fx, fy, fx + fittedW, fy + fittedH);
                        break;
                    }

                    case CENTER_CROP: {
                        float dstW, dstH;
                        if (bitmapAspect > frameAspect) {
                            dstH = frameH;
                            dstW = frameH * bitmapAspect;
                        } else {
                            dstW = frameW;
                            dstH = frameW / bitmapAspect;
                        }
                        float fx = itemRect.left + (itemRect.width() - dstW) / 2f;
                        float fy = itemRect.top + (itemRect.height() - dstH) / 2f;
                        itemRect = new RectF(fx, fy, fx + dstW, fy + dstH);
                        break;
                    }

                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Inner zoom, rotation and pan are applied about the frame centre after the clip.
                // Because the translate comes last, the offset acts in the zoomed and rotated
                // space: at inner scale 2, a 1 cm offset moves the image 2 cm on screen.
                if (item.getInnerScale() != 1f && item.getInnerScale() > 0f) {
                    canvas.scale(item.getInnerScale(), item.getInnerScale(), cx, cy);
                }

                if (item.getInnerRotationDeg() != 0f) {
                    canvas.rotate(item.getInnerRotationDeg(), cx, cy);
                }

                if (item.getInnerOffsetX() != 0f || item.getInnerOffsetY() != 0f) {
                    canvas.translate(item.getInnerOffsetX() * pixelsPerCm, item.getInnerOffsetY() * pixelsPerCm);
                }

                // The shared paint gets its filter set for every item, including null when there
                // is no matrix, so one item's filter does not carry over to the next.
                ColorMatrix filterMatrix = ImageFilters.getFilterMatrix(item.getFilterType());
                ColorMatrixColorFilter colorFilter = filterMatrix != null ? new ColorMatrixColorFilter(filterMatrix) : null;
                bitmapPaint.setColorFilter(colorFilter);

                // A null source rect draws the whole bitmap into itemRect, which the scale type
                // may have made smaller or larger than the frame.
                canvas.drawBitmap(item.getBitmap(), null, itemRect, bitmapPaint);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                canvas.restoreToCount(count);
            }
        }

        canvas.restoreToCount(clipCount);

        // Guide positions are already in view pixels, set by the DRAG handler.
        if (showVerticalGuide) {
            canvas.drawLine(verticalGuideX, paperRect.top, verticalGuideX, paperRect.bottom, guidePaint);
        }
        if (showHorizontalGuide) {
            canvas.drawLine(paperRect.left, horizontalGuideY, paperRect.right, horizontalGuideY, guidePaint);
        }

        // Shown while the ROTATE handle is snapped: dashed lines through the item centre across
        // the whole page, and a pill such as 90° (Aligned).
        if (isRotationAligned && selectedItem != null) {
            RectF selRect = getItemScreenRect(selectedItem);

            String degStr = rotationDegrees + "° (Aligned)";
            float degWidth = labelTextPaint.measureText(degStr) + 32f;
            float degHeight = 42f;
            RectF degLabelRect = new RectF(
                selRect.centerX() - degWidth / 2f,
                selRect.centerY() - degHeight / 2f,
                selRect.centerX() + degWidth / 2f,
                selRect.centerY() + degHeight / 2f
            );

            canvas.drawLine(paperRect.left, selRect.centerY(), paperRect.right, selRect.centerY(), guidePaint);
            canvas.drawLine(selRect.centerX(), paperRect.top, selRect.centerX(), paperRect.bottom, guidePaint);

            canvas.drawRoundRect(degLabelRect, 21f, 21f, accentFillPaint);
            canvas.drawText(degStr,
                degLabelRect.left + 16f,
                degLabelRect.bottom - 11f,
                labelTextPaint
            );
        }

        if (selectedItem != null && !selectedItem.isOverflow()) {
            RectF itemRect = getItemScreenRect(selectedItem);

            // The frame and handles are drawn in the item's rotated space so they line up with the
            // image; onTouchEvent undoes the same rotation on the touch point before testing
            // handles, so handle positions here and there must agree.
            int selCount = canvas.save();
            if (selectedItem.getRotationDeg() != 0f) {
                canvas.rotate(selectedItem.getRotationDeg(), itemRect.centerX(), itemRect.centerY());
            }

            canvas.drawRect(itemRect, selectionPaint);

            float hr = handleRadius;

            // Top-left handle with two opposed horizontal arrows, matched to FLIP_H in the hit
            // test.
            canvas.drawCircle(itemRect.left, itemRect.top, hr, handleFillPaint);
            canvas.drawCircle(itemRect.left, itemRect.top, hr, handleStrokePaint);

            float flipAnchorY = itemRect.top - 3.5f;
            float flipLeftX = itemRect.left - 11f;
            float flipRightX = itemRect.left + 11f;
            canvas.drawLine(flipLeftX, flipAnchorY, flipRightX, flipAnchorY, connectorPaint);

            Path flipHArrowLeft = new Path();
            flipHArrowLeft.moveTo(flipRightX - 4f, flipAnchorY - 4f);
            flipHArrowLeft.lineTo(flipRightX, flipAnchorY);
            flipHArrowLeft.lineTo(flipRightX - 4f, flipAnchorY + 4f);
            canvas.drawPath(flipHArrowLeft, connectorPaint);

            float flipAnchordn = itemRect.top + 3.5f;
            canvas.drawLine(flipRightX, flipAnchordn, flipLeftX, flipAnchordn, connectorPaint);

            Path flipHArrowRight = new Path();
            flipHArrowRight.moveTo(flipLeftX + 4f, flipAnchordn - 4f);
            flipHArrowRight.lineTo(flipLeftX, flipAnchordn);
            flipHArrowRight.lineTo(flipLeftX + 4f, flipAnchordn + 4f);
            canvas.drawPath(flipHArrowRight, connectorPaint);

            // Red mid-left handle, matched to DELETE.
            canvas.drawCircle(itemRect.left, itemRect.centerY(), hr, redHandlePaint);
            canvas.drawCircle(itemRect.left, itemRect.centerY(), hr, handleStrokePaint);
            float capX = itemRect.left;
            float capY = itemRect.centerY();
            canvas.drawRoundRect(new RectF(capX - 5f, capY - 6f + 2f, capX + 5f, capY + 6f), 2f, 2f, connectorPaint);
            canvas.drawLine(capX - 5f - 2f, capY - 6f + 1f, capX + 5f + 2f, capY - 6f + 1f, connectorPaint);
            canvas.drawLine(capX - 2f, capY - 6f - 2f, capX + 2f, capY - 6f - 2f, connectorPaint);

            // Top-right handle with up and down arrows, matched to FLIP_V.
            canvas.drawCircle(itemRect.right, itemRect.top, hr, handleFillPaint);
            canvas.drawCircle(itemRect.right, itemRect.top, hr, handleStrokePaint);
            float capXr = itemRect.right;
            float vdarrow = itemRect.top - 11f;
            float vualarrow = itemRect.top + 11f;
            canvas.drawLine(capXr - 3.5f, vualarrow, capXr - 3.5f, vdarrow, connectorPaint);

            Path vArrowup = new Path();
            vArrowup.moveTo(capXr - 3.5f - 4f, vdarrow + 4f);
            vArrowup.lineTo(capXr - 3.5f, vdarrow);
            vArrowup.lineTo(capXr - 3.5f + 4f, vdarrow + 4f);
            canvas.drawPath(vArrowup, connectorPaint);

            canvas.drawLine(capXr + 3.5f, vdarrow, capXr + 3.5f, vualarrow, connectorPaint);
            Path vArrowdn = new Path();
            vArrowdn.moveTo(capXr + 3.5f - 4f, vualarrow - 4f);
            vArrowdn.lineTo(capXr + 3.5f, vualarrow);
            vArrowdn.lineTo(capXr + 3.5f + 4f, vualarrow - 4f);
            canvas.drawPath(vArrowdn, connectorPaint);

            // Green mid-right handle with a plus sign, matched to DUPLICATE.
            canvas.drawCircle(itemRect.right, itemRect.centerY(), hr, greenHandlePaint);
            canvas.drawCircle(itemRect.right, itemRect.centerY(), hr, handleStrokePaint);

            float plusCx = itemRect.right;
            float plusCy = itemRect.centerY();

            canvas.drawLine(plusCx - 8f, plusCy, plusCx + 8f, plusCy, connectorPaint);
            canvas.drawLine(plusCx, plusCy - 8f, plusCx, plusCy + 8f, connectorPaint);

            // Aspect lock handle: closed padlock when locked, open when unlocked
            Paint modePaint = selectedItem.isAspectLocked() ? lockedHandlePaint : unlockedHandlePaint;

            // Bottom-left handle, matched to TOGGLE_ASPECT_LOCK; its fill colour and shackle shape
            // show the current lock state.
            canvas.drawCircle(itemRect.left, itemRect.bottom, hr, modePaint);
            canvas.drawCircle(itemRect.left, itemRect.bottom, hr, handleStrokePaint);

            float lockCx = itemRect.left;
            float lockBy = itemRect.bottom;
            RectF lockBody = new RectF(lockCx - 5f, lockBy - 1f, lockCx + 5f, lockBy + 4f + 2f);
            canvas.drawRoundRect(lockBody, 2f, 2f, connectorPaint);

            Path lockShackle = new Path();
            // Locked draws the shackle down to the body on both sides; unlocked leaves the right
            // side open.
            if (selectedItem.isAspectLocked()) {
                lockShackle.moveTo(lockCx - 3.5f, lockBy - 1f);
                lockShackle.lineTo(lockCx - 3.5f, lockBy - 4.5f);
                lockShackle.addArc(new RectF(lockCx - 3.5f, lockBy - 7.5f, lockCx + 3.5f, lockBy - 1.5f), 180f, 180f);
                lockShackle.lineTo(lockCx + 3.5f, lockBy - 1f);
            } else {
                lockShackle.moveTo(lockCx - 3.5f, lockBy - 1f);
                lockShackle.lineTo(lockCx - 3.5f, lockBy - 4.5f);
                lockShackle.addArc(new RectF(lockCx - 3.5f, lockBy - 7.5f, lockCx + 3.5f, lockBy - 1.5f), 180f, 180f);
            }
            canvas.drawPath(lockShackle, connectorPaint);

            // Bottom-right handle with a diagonal arrow, matched to SCALE_BOTTOM_RIGHT.
            canvas.drawCircle(itemRect.right, itemRect.bottom, hr, handleFillPaint);
            canvas.drawCircle(itemRect.right, itemRect.bottom, hr, handleStrokePaint);
            float resizeJointX = itemRect.right + 8f;
            float resizeJointY = itemRect.bottom + 8f;
            canvas.drawLine(itemRect.right - 8f, itemRect.bottom - 8f, resizeJointX, resizeJointY, connectorPaint);
            Path resHandleArrow = new Path();
            resHandleArrow.moveTo(itemRect.right + 2f, resizeJointY);
            resHandleArrow.lineTo(resizeJointX, resizeJointY);
            resHandleArrow.lineTo(resizeJointX, itemRect.bottom + 2f);
            canvas.drawPath(resHandleArrow, connectorPaint);

            float topCx = itemRect.centerX();
            float topMy = itemRect.top;
            // This distance must match rotateHandleY in onTouchEvent.
            float rotateDistance = 56f;
            float rotateY = topMy - rotateDistance;

            // Stem from the top edge up to the rotate handle, which maps to ROTATE.
            canvas.drawLine(topCx, topMy, topCx, rotateY, selectionPaint);

            canvas.drawCircle(topCx, rotateY, hr, handleFillPaint);
            canvas.drawCircle(topCx, rotateY, hr, handleStrokePaint);

            RectF rotArcRect = new RectF(topCx - 10f, rotateY - 10f, topCx + 10f, rotateY + 10f);
            canvas.drawArc(rotArcRect, -60f, 250f, false, connectorPaint);

            Path rotArrow = new Path();
            rotArrow.moveTo(topCx + 8f, rotateY - 10f);
            rotArrow.lineTo(topCx + 13f, rotateY - 10f + 7f);
            rotArrow.lineTo(topCx + 4f, rotateY - 10f + 6f);
            rotArrow.close();
            canvas.drawPath(rotArrow, rotateArrowPaint);

            // Sizes use one decimal and the default locale, so the decimal separator may be a
            // comma.
            String widthText = String.format("%.1f cm", selectedItem.getWidthCm());
            String heightText = String.format("%.1f cm", selectedItem.getHeightCm());

            float pillPadding = 10f;
            float wLabelW = labelTextPaint.measureText(widthText) + 2 * pillPadding;
            float hLabelH = 28f;

            // The width pill sits centred above the top edge and the height pill to the right of
            // the mid-right handle; both turn with the item.
            RectF widthPill = new RectF(
                    itemRect.centerX() - wLabelW / 2f,
                    itemRect.top - 32f,
                    itemRect.centerX() + wLabelW / 2f,
                    itemRect.top - 4f
            );
            canvas.drawRoundRect(widthPill, 8f, 8f, accentFillPaint);
            canvas.drawText(widthText, widthPill.left + pillPadding, widthPill.bottom - 6f, labelTextPaint);

            float hLabelW = labelTextPaint.measureText(heightText) + 2 * pillPadding;

            RectF heightPill = new RectF(
                    itemRect.right + hr + 10f,
                    itemRect.centerY() - hLabelH / 2f,
                    itemRect.right + hr + 10f + hLabelW,
                    itemRect.centerY() + hLabelH / 2f
            );
            canvas.drawRoundRect(heightPill, 8f, 8f, accentFillPaint);
            canvas.drawText(heightText, heightPill.left + pillPadding, heightPill.bottom - 6f, labelTextPaint);

            // During a pinch, the inner rotation and the pixel-converted inner offsets go through
            // DrawingMath's snap helpers, and the results are passed to drawGuideLines.
            if (multiTouchActive) {
                AxisValues snapAngle = DrawingMath.snapAngle(selectedItem.getInnerRotationDeg());
                Offset snapOffsetX = DrawingMath.snapOffset(selectedItem.getInnerOffsetX() * pixelsPerCm);
                Offset snapOffsetY = DrawingMath.snapOffset(selectedItem.getInnerOffsetY() * pixelsPerCm);
                DrawingMath.drawGuideLines(canvas, (float) getWidth(), itemRect, multiTouchActive,
                        snapAngle.angle, snapAngle.axis, snapAngle.diagonal,
                        snapOffsetX.snapped, snapOffsetY.snapped);
            }

            // centerLabelPaint is centre-aligned, so x is the label's middle; the extra 9 px
            // lowers the baseline toward the vertical centre of the backdrop.
            if (showInnerScaleLabel && innerScaleLabel.length() > 0) {
                float labelW = centerLabelPaint.measureText(innerScaleLabel) + 36f;
                float labelH = 46f;
                float labelCenterX = itemRect.centerX();
                float labelCenterY = itemRect.centerY();
                RectF backdrop = new RectF(labelCenterX - labelW / 2f,
                        labelCenterY - labelH / 2f,
                        labelCenterX + labelW / 2f,
                        labelCenterY + labelH / 2f);
                canvas.drawRoundRect(backdrop, 14f, 14f, labelBackdropPaint);
                canvas.drawText(innerScaleLabel, labelCenterX, labelCenterY + 9f, centerLabelPaint);
            }

            // Undoes the rotation applied for the selection overlay.
            canvas.restoreToCount(selCount);
        }
    }

    /**
     * Unrotated frame of an item in view pixels. Example: x = 2 cm and width 6 cm at 46.29 px/cm
     * on a page starting at 76 px give left 168.6 and right 446.3.
     */
    public RectF getItemScreenRect(CanvasImageItem item) {
        float left = paperRect.left + item.getXCm() * pixelsPerCm;
        float top = paperRect.top + item.getYCm() * pixelsPerCm;
        float right = left + item.getWidthCm() * pixelsPerCm;
        float bottom = top + item.getHeightCm() * pixelsPerCm;
        return new RectF(left, top, right, bottom);
    }

    /**
     * Adds a bitmap centred on the page at min(6 cm, 40% of the paper width), with height from the
     * bitmap's ratio, and selects it. Example on A4 portrait: 21 x 0.4 = 8.4, so the width is 6
     * cm; a 4000 x 3000 bitmap gets 4.5 cm height and sits at (7.5, 12.6).
     */
    public  void addBitmap(Bitmap bitmap) {
        float defaultW = Math.min(6f, getPaperWidthCm() * 0.4f);
        float defaultH = defaultW / ((float) bitmap.getWidth() / (float) bitmap.getHeight());

        float startX = (getPaperWidthCm() - defaultW) / 2f;
        float startY = (getPaperHeightCm() - defaultH) / 2f;

        // Every other property takes the data class's default (CanvasImageItem.kt).
        float bitmapRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        // The aspect-lock argument compares the frame ratio with the bitmap ratio. Since defaultH
        // came from that ratio they match and the lock starts on, unless the height fell below
        // 0.01 cm and the clamped divisor changes the result.
        CanvasImageItem item = new CanvasImageItem(UUID.randomUUID().toString(), bitmap, startX, startY, defaultW, defaultH,
                0f, bitmapRatio, false, false, false, false,
                Math.abs(defaultW / (defaultH < 0.01f ? 0.01f : defaultH) - bitmapRatio) <= 0.05f,
                1f, 0f, 0f, 0f, StudioScaleType.CENTER_CROP, FilterType.ORIGINAL, null);

        item.setBaseline();

        // Appended last, so the new item draws on top and wins hit tests; no re-grid happens here
        // even in no-overlap mode.
        items.add(item);
        selectItem(item);
        invalidate();
    }

    /**
     * When the selected item is removed, selection moves to the last remaining item, or to null on
     * an empty list, and selectItem notifies the listener and repaints; otherwise only a repaint
     * is needed.
     */
    public  void removeItem(CanvasImageItem item) {
        items.remove(item);
        if (Intrinsics.areEqual(selectedItem, item)) {
            selectItem((CanvasImageItem) CollectionsKt.lastOrNull(items));
        } else {
            invalidate();
        }
    }

    /**
     * Passing null clears the selection. Each item's selected flag is rewritten, with matching
     * done through equals.
     */
    public  void selectItem(CanvasImageItem item) {
        selectedItem = item;
        for (CanvasImageItem i : items) {
            i.setSelected(Intrinsics.areEqual(i, item));
        }
        if (selectionListener != null) {
            selectionListener.invoke(item);
        }
        invalidate();
    }

    /**
     * Changes how the bitmap fills its frame, as laid out in onDraw; does nothing without a
     * selection.
     */
    public  void setScaleTypeSelectedItem(StudioScaleType scaleType) {
        CanvasImageItem item = selectedItem;
        if (item == null) return;
        item.setScaleType(scaleType);
        if (transformListener != null) {
            transformListener.invoke(item);
        }
        invalidate();
    }

    /**
     * Returns the live list, not a copy; changes made through it show only after the next
     * invalidate.
     */
    public final List<CanvasImageItem> getItems() {
        return this.items;
    }

    public final PaperSizeOption getPaperSizeOption() {
        return this.paperSize;
    }

    public final CanvasImageItem getSelectedItem() {
        return this.selectedItem;
    }

    public final Function1 getOnItemSelectedListener() {
        return this.selectionListener;
    }

    public final void setOnItemSelectedListener(Function1 listener) {
        this.selectionListener = listener;
    }

    public final Function1 getOnItemTransformedListener() {
        return this.transformListener;
    }

    public final void setOnItemTransformedListener(Function1 listener) {
        this.transformListener = listener;
    }

    public final Function1 getOnItemDoubleTappedListener() {
        return this.doubleTapListener;
    }

    public final void setOnItemDoubleTappedListener(Function1 listener) {
        this.doubleTapListener = listener;
    }

    /**
     * Returns true for every event so this view keeps receiving the rest of each gesture.
     * ACTION_DOWN resolves a handle or item, ACTION_MOVE applies either the pinch or the dragMode
     * action, and the up events clear temporary state.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector sees each event before the switch below runs.
        gestureDetector.onTouchEvent(event);

        float ex = event.getX();
        float ey = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // A new gesture starts clean: pinch and snap state from the last gesture are
                // dropped.
                multiTouchActive = false;
                showInnerScaleLabel = false;
                offsetSnapped = false;

                touchStartX = ex;
                touchStartY = ey;

                // Handles are tested only on the selected item, and before any item hit test, so a
                // handle lying over another item still wins.
                if (selectedItem != null && !selectedItem.isOverflow()) {
                    RectF rect = getItemScreenRect(selectedItem);
                    // The slop is 60 px for a 24 px radius, larger than the drawn circle to make
                    // tapping easier.
                    float handleTouchSlop = handleRadius * 2.5f;

                    // Rotating the touch by the negative item rotation puts it in the frame's
                    // unrotated space, where the handles are plain corners and edge midpoints.
                    PointF localEvent = (selectedItem.getRotationDeg() == 0f)
                            ? new PointF(ex, ey)
                            : rotatePoint(ex, ey, rect.centerX(), rect.centerY(), -selectedItem.getRotationDeg());

                    float rotateHandleY = rect.top - 56f;

                    DragMode clickedHandle = DragMode.NONE;

                    // The first match wins, in this order. On a short item the zones overlap: on
                    // an item 80 px tall, a tap on the mid-left handle is 40 px from the top-left
                    // corner, inside the 60 px slop, so it flips instead of deleting.
                    if (distance(localEvent.x, localEvent.y, rect.right, rect.bottom) <= handleTouchSlop) {
                        clickedHandle = DragMode.SCALE_BOTTOM_RIGHT;
                    } else if (distance(localEvent.x, localEvent.y, rect.left, rect.top) <= handleTouchSlop) {
                        clickedHandle = DragMode.FLIP_H;
                    } else if (distance(localEvent.x, localEvent.y, rect.left, rect.centerY()) <= handleTouchSlop) {
                        clickedHandle = DragMode.DELETE;
                    } else if (distance(localEvent.x, localEvent.y, rect.right, rect.top) <= handleTouchSlop) {
                        clickedHandle = DragMode.FLIP_V;
                    } else if (distance(localEvent.x, localEvent.y, rect.right, rect.centerY()) <= handleTouchSlop) {
                        clickedHandle = DragMode.DUPLICATE;
                    } else if (distance(localEvent.x, localEvent.y, rect.left, rect.bottom) <= handleTouchSlop) {
                        clickedHandle = DragMode.TOGGLE_ASPECT_LOCK;
                    } else if (distance(localEvent.x, localEvent.y, rect.centerX(), rotateHandleY) <= handleTouchSlop) {
                        clickedHandle = DragMode.ROTATE;
                    }

                    // Tap actions act once on press and return before dragMode is set, so later
                    // moves in this gesture do not act on them.
                    if (clickedHandle == DragMode.DELETE) {
                        // removeItem already updates the selection; in no-overlap mode the
                        // remaining items are re-gridded to close the gap.
                        removeItem(selectedItem);
                        if (!allowOverlap) {
                            arrangeItems();
                        }
                        if (selectionListener != null) {
                            selectionListener.invoke(selectedItem);
                        }
                        invalidate();
                        return true;
                    } else if (clickedHandle == DragMode.DUPLICATE) {
                        duplicateItem(selectedItem);
                        return true;
                    } else if (clickedHandle == DragMode.FLIP_H) {
                        selectedItem.setFlippedHorizontal(!selectedItem.isFlippedHorizontal());
                        if (transformListener != null) {
                            transformListener.invoke(selectedItem);
                        }
                        invalidate();
                        return true;
                    } else if (clickedHandle == DragMode.FLIP_V) {
                        selectedItem.setFlippedVertical(!selectedItem.isFlippedVertical());
                        if (transformListener != null) {
                            transformListener.invoke(selectedItem);
                        }
                        invalidate();
                        return true;
                    } else if (clickedHandle == DragMode.TOGGLE_ASPECT_LOCK) {
                        // Turning the lock on snaps the frame to its current ratio, or to the
                        // original one when within 0.05, by recomputing height from width; if that
                        // would pass the page bottom, height is cut to the space left and width
                        // follows. Example: 6 x 4.1 cm with original 1.5 gives 1.463, within 0.05,
                        // so height becomes 4 cm. Turning it off changes no size.
                        selectedItem.setAspectLocked(!selectedItem.isAspectLocked());
                        if (selectedItem.isAspectLocked()) {
                            float currentRatio = selectedItem.getWidthCm() / selectedItem.getHeightCm();
                            if (selectedItem.getHeightCm() <= 0f) {
                                currentRatio = 1f;
                            }
                            float originalRatio = selectedItem.getOriginalAspectRatio();
                            if (Math.abs(currentRatio - originalRatio) <= 0.05f) {
                                currentRatio = originalRatio;
                            }
                            float newH = selectedItem.getWidthCm() / currentRatio;
                            if (selectedItem.getYCm() + newH <= getPaperHeightCm()) {
                                selectedItem.setHeightCm(newH);
                            } else {
                                selectedItem.setHeightCm(getPaperHeightCm() - selectedItem.getYCm());
                                selectedItem.setWidthCm(selectedItem.getHeightCm() * currentRatio);
                            }
                        }
                        // Both listeners are told, since the lock state and possibly the size
                        // changed.
                        if (transformListener != null) {
                            transformListener.invoke(selectedItem);
                        }
                        if (selectionListener != null) {
                            selectionListener.invoke(selectedItem);
                        }
                        invalidate();
                        return true;
                    } else if (clickedHandle != DragMode.NONE) {
                        dragMode = clickedHandle;
                        return true;
                    }
                }

                CanvasImageItem hit = null;
                // Walks from the end so the item drawn on top is found first; overflow items
                // cannot be hit.
                ListIterator<CanvasImageItem> iterator = items.listIterator(items.size());
                while (iterator.hasPrevious()) {
                    CanvasImageItem it = iterator.previous();
                    if (it.isOverflow()) continue;
                    RectF rect = getItemScreenRect(it);

                    PointF localEvent = (it.getRotationDeg() == 0f)
                            ? new PointF(ex, ey)
                            : rotatePoint(ex, ey, rect.centerX(), rect.centerY(), -it.getRotationDeg());

                    // RectF.contains includes the left and top edges but not the right and bottom
                    // ones.
                    if (rect.contains(localEvent.x, localEvent.y)) {
                        hit = it;
                        break;
                    }
                }

                // Pressing an item selects it and arms DRAG at once, so press-and-move drags
                // without a separate selection tap; pressing empty space clears the selection.
                if (hit != null) {
                    selectItem(hit);
                    dragMode = DragMode.DRAG;
                } else {
                    selectItem(null);
                    dragMode = DragMode.NONE;
                }

                invalidate();
                return true;
            }

            case MotionEvent.ACTION_POINTER_DOWN: {
                // Only the first two pointers are read. dragMode is cleared so the single-finger
                // path stops moving the frame while the pinch works on the inner image.
                if (event.getPointerCount() >= 2 && selectedItem != null) {
                    multiTouchActive = true;
                    showInnerScaleLabel = true;
                    dragMode = DragMode.NONE;

                    float x0 = event.getX(0), y0 = event.getY(0);
                    float x1 = event.getX(1), y1 = event.getY(1);
                    float dx = x1 - x0, dy = y1 - y0;

                    pinchStartDistance = (float) Math.hypot(dx, dy);
                    // A floor of 10 px keeps the scale ratio in ACTION_MOVE from dividing by a
                    // tiny or zero distance.
                    if (pinchStartDistance < 10f) {
                        pinchStartDistance = 10f;
                    }

                    pinchStartAngle = (float) Math.atan2(dy, dx);
                    pinchCenterX = (x0 + x1) / 2f;
                    pinchCenterY = (y0 + y1) / 2f;

                    // Snapshot of the inner transform at the moment the second finger lands.
                    startInnerScale = selectedItem.getInnerScale();
                    pinchStartRotation = selectedItem.getInnerRotationDeg();
                    startInnerOffsetX = selectedItem.getInnerOffsetX();
                    startInnerOffsetY = selectedItem.getInnerOffsetY();

                    rotationSnapped = false;
                    offsetSnapped = false;

                    // The label starts from the current values, e.g. 100% before any change.
                    int scalePercent = MathKt.roundToInt(selectedItem.getInnerScale() * 100f);
                    int degrees = MathKt.roundToInt(selectedItem.getInnerRotationDeg());
                    innerScaleLabel = degrees != 0
                            ? scalePercent + "%  •  " + degrees + "°"
                            : scalePercent + "%";
                    invalidate();
                }
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                // Pinch path: scale, rotation and pan are all measured against the values captured
                // at pointer down.
                if (multiTouchActive && event.getPointerCount() >= 2 && selectedItem != null) {
                    float x0 = event.getX(0), y0 = event.getY(0);
                    float x1 = event.getX(1), y1 = event.getY(1);
                    float dx = x1 - x0, dy = y1 - y0;

                    float currentDistance = (float) Math.hypot(dx, dy);
                    if (currentDistance < 10f) {
                        currentDistance = 10f;
                    }

                    // Example: fingers 200 px apart at start and 300 px now, with a start scale of
                    // 1, give 1.5; results are kept within 0.2 to 8.
                    float newScale = currentDistance / pinchStartDistance;
                    newScale = RangesKt.coerceIn(startInnerScale * newScale, 0.2f, 8f);
                    selectedItem.setInnerScale(newScale);

                    float currentPinchAngle = (float) Math.atan2(dy, dx);
                    float deltaAngle = (float) Math.toDegrees(currentPinchAngle - pinchStartAngle);
                    // Java's remainder keeps the sign, so the rotation stays between -360 and 360
                    // rather than within 0 to 360.
                    float newRotation = (pinchStartRotation + deltaAngle) % 360f;

                    // The snap helper's angle replaces the raw one, and its snapped flag drives
                    // the feedback below.
                    AxisValues snapResult = DrawingMath.snapAngle(newRotation);
                    boolean angleSnapped = snapResult.snapped;
                    selectedItem.setInnerRotationDeg(snapResult.angle);

                    // Feedback fires only on entering a snap, not on every event while snapped.
                    if (angleSnapped && !rotationSnapped) {
                        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP,
                                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    }
                    rotationSnapped = angleSnapped;

                    float pinchPanX = (x0 + x1) / 2f - pinchCenterX;
                    float pinchPanY = (y0 + y1) / 2f - pinchCenterY;

                    float itemRot = selectedItem.getRotationDeg();
                    // The finger pan is turned into the frame's unrotated axes, matching the item
                    // rotation applied to the canvas before the inner offset in onDraw.
                    PointF rotatedPanPoint = rotatePoint(pinchPanX, pinchPanY, 0f, 0f, -itemRot);
                    float screenPanX = rotatedPanPoint.x;
                    float screenPanY = rotatedPanPoint.y;

                    // Offsets are stored in cm, so they still hold after pixelsPerCm changes.
                    float cmPanX = screenPanX / pixelsPerCm;
                    float cmPanY = screenPanY / pixelsPerCm;

                    float finalInnerOffsetXCm = startInnerOffsetX + cmPanX;
                    float finalInnerOffsetYCm = startInnerOffsetY + cmPanY;

                    // Snapping works in pixels, so the cm offsets go out in pixels and the snapped
                    // values are divided back into cm.
                    Offset snapOffsetX = DrawingMath.snapOffset(finalInnerOffsetXCm * pixelsPerCm);
                    Offset offsetSnapResult = DrawingMath.snapOffset(finalInnerOffsetYCm * pixelsPerCm);

                    selectedItem.setInnerOffsetX(snapOffsetX.value / pixelsPerCm);
                    selectedItem.setInnerOffsetY(offsetSnapResult.value / pixelsPerCm);

                    boolean centerSnapped = snapOffsetX.snapped || offsetSnapResult.snapped;
                    if (centerSnapped && !offsetSnapped) {
                        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP,
                                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    }
                    offsetSnapped = centerSnapped;

                    int currentScalePercent = MathKt.roundToInt(selectedItem.getInnerScale() * 100f);
                    int currentDegrees = MathKt.roundToInt(selectedItem.getInnerRotationDeg());
                    innerScaleLabel = currentDegrees != 0
                            ? currentScalePercent + "%  •  " + currentDegrees + "°"
                            : currentScalePercent + "%";

                    if (transformListener != null) {
                        transformListener.invoke(selectedItem);
                    }
                    invalidate();
                    return true;
                }

                // Single-finger path: the delta since the previous event, because touchStart is
                // updated at the end of each move.
                float dEx = ex - touchStartX;
                float dEy = ey - touchStartY;

                if (selectedItem != null && dragMode != DragMode.NONE) {
                    PointF localDelta;
                    // Scale handles need the delta in the frame's own axes: rotate by the negative
                    // item rotation, then mirror any flipped axis. Example at 90 degrees: a 10 px
                    // move right becomes (0, -10) locally.
                    if (selectedItem.getRotationDeg() == 0f && !selectedItem.isFlippedHorizontal() && !selectedItem.isFlippedVertical()) {
                        localDelta = new PointF(dEx, dEy);
                    } else {
                        double rad = Math.toRadians(-selectedItem.getRotationDeg());
                        float cosA = (float) Math.cos(rad);
                        float sinA = (float) Math.sin(rad);
                        float rotatedDx = dEx * cosA - dEy * sinA;
                        float rotatedDy = dEx * sinA + dEy * cosA;
                        if (selectedItem.isFlippedHorizontal()) rotatedDx = -rotatedDx;
                        if (selectedItem.isFlippedVertical()) rotatedDy = -rotatedDy;
                        localDelta = new PointF(rotatedDx, rotatedDy);
                    }

                    // Only SCALE modes use the local delta; DRAG moves in page axes, and ROTATE
                    // reads the finger position directly.
                    float dx_cm = (dragMode.name().startsWith("SCALE") ? localDelta.x : dEx) / pixelsPerCm;
                    float dy_cm = (dragMode.name().startsWith("SCALE") ? localDelta.y : dEy) / pixelsPerCm;

                    switch (dragMode) {
                        case DRAG: {
                            float newX = selectedItem.getXCm() + dx_cm;
                            float newY = selectedItem.getYCm() + dy_cm;

                            // Clamped so the unrotated frame stays inside the page.
                            newX = Math.max(0f, Math.min(newX, getPaperWidthCm() - selectedItem.getWidthCm()));
                            newY = Math.max(0f, Math.min(newY, getPaperHeightCm() - selectedItem.getHeightCm()));

                            // Snap tolerance is 0.25 cm: a centre within it jumps onto the page
                            // centre and shows a guide. Example: on 21 cm paper a 6 cm item at x =
                            // 7.4 has its centre at 10.4, 0.1 from 10.5, so x becomes 7.5.
                            float snapTol = 0.25f;

                            float centerX = newX + selectedItem.getWidthCm() / 2f;
                            float paperCenterX = getPaperWidthCm() / 2f;
                            if (Math.abs(centerX - paperCenterX) < snapTol) {
                                newX = paperCenterX - selectedItem.getWidthCm() / 2f;
                                showVerticalGuide = true;
                                verticalGuideX = paperRect.left + paperCenterX * pixelsPerCm;
                            } else {
                                showVerticalGuide = false;
                            }

                            float centerY = newY + selectedItem.getHeightCm() / 2f;
                            float paperCenterY = getPaperHeightCm() / 2f;
                            if (Math.abs(centerY - paperCenterY) < snapTol) {
                                newY = paperCenterY - selectedItem.getHeightCm() / 2f;
                                showHorizontalGuide = true;
                                horizontalGuideY = paperRect.top + paperCenterY * pixelsPerCm;
                            } else {
                                showHorizontalGuide = false;
                            }

                            // Edge snapping against the other items runs after centre snapping and
                            // can override it, and later items in the list override earlier ones.
                            // A left edge snaps to another item's right edge, or a right edge to
                            // its left edge, within 0.25 cm, so items can sit flush.
                            for (CanvasImageItem other : items) {
                                if (Intrinsics.areEqual(other, selectedItem)) continue;

                                if (Math.abs(newX - (other.getXCm() + other.getWidthCm())) < 0.25f) {
                                    newX = other.getXCm() + other.getWidthCm();
                                    showVerticalGuide = true;
                                    verticalGuideX = paperRect.left + newX * pixelsPerCm;
                                } else if (Math.abs((newX + selectedItem.getWidthCm()) - other.getXCm()) < 0.25f) {
                                    newX = other.getXCm() - selectedItem.getWidthCm();
                                    showVerticalGuide = true;
                                    verticalGuideX = paperRect.left + other.getXCm() * pixelsPerCm;
                                }

                                if (Math.abs(newY - (other.getYCm() + other.getHeightCm())) < 0.25f) {
                                    newY = other.getYCm() + other.getHeightCm();
                                    showHorizontalGuide = true;
                                    horizontalGuideY = paperRect.top + newY * pixelsPerCm;
                                } else if (Math.abs((newY + selectedItem.getHeightCm()) - other.getYCm()) < 0.25f) {
                                    newY = other.getYCm() - selectedItem.getHeightCm();
                                    showHorizontalGuide = true;
                                    horizontalGuideY = paperRect.top + other.getYCm() * pixelsPerCm;
                                }
                            }

                            float testX = newX;
                            float testY = newY;

                            // In no-overlap mode the proposed spot is tested against every other
                            // item, overflow items included. RectF.intersects does not count
                            // rectangles that only share an edge, so flush positions from edge
                            // snapping pass.
                            if (!allowOverlap) {
                                RectF newPosRect = new RectF(testX, testY, testX + selectedItem.getWidthCm(),
                                        testY + selectedItem.getHeightCm());
                                boolean collides = false;

                                for (CanvasImageItem other : items) {
                                    if (Intrinsics.areEqual(other, selectedItem)) continue;
                                    RectF otherRect = new RectF(other.getXCm(), other.getYCm(),
                                            other.getXCm() + other.getWidthCm(),
                                            other.getYCm() + other.getHeightCm());
                                    if (RectF.intersects(newPosRect, otherRect)) {
                                        collides = true;
                                        break;
                                    }
                                }

                                // On a collision each axis is tried alone: x stays if moving only
                                // in x collides; y stays if moving only in y collides, or if x
                                // alone was free. So when both single-axis moves are free but the
                                // diagonal collides, the item slides along x only.
                                if (collides) {
                                    boolean xCollision = false;
                                    RectF xPosRect = new RectF(testX, selectedItem.getYCm(),
                                            testX + selectedItem.getWidthCm(), selectedItem.getYCm() + selectedItem.getHeightCm());
                                    for (CanvasImageItem other : items) {
                                        if (Intrinsics.areEqual(other, selectedItem)) continue;
                                        RectF otherRect = new RectF(other.getXCm(), other.getYCm(),
                                                other.getXCm() + other.getWidthCm(),
                                                other.getYCm() + other.getHeightCm());
                                        if (RectF.intersects(xPosRect, otherRect)) {
                                            xCollision = true;
                                            break;
                                        }
                                    }

                                    boolean yCollision = false;
                                    RectF yPosRect = new RectF(selectedItem.getXCm(), testY,
                                            selectedItem.getXCm() + selectedItem.getWidthCm(), testY + selectedItem.getHeightCm());
                                    for (CanvasImageItem other : items) {
                                        if (Intrinsics.areEqual(other, selectedItem)) continue;
                                        RectF otherRect = new RectF(other.getXCm(), other.getYCm(),
                                                other.getXCm() + other.getWidthCm(),
                                                other.getYCm() + other.getHeightCm());
                                        if (RectF.intersects(yPosRect, otherRect)) {
                                            yCollision = true;
                                            break;
                                        }
                                    }

                                    if (xCollision) testX = selectedItem.getXCm();
                                    if (yCollision || !xCollision) testY = selectedItem.getYCm();
                                }
                            }

                            // A snap guide set above still shows even if the collision check kept
                            // the old position.
                            selectedItem.setXCm(testX);
                            selectedItem.setYCm(testY);
                            break;
                        }

                        case DELETE:
                        case FLIP_H:
                        case FLIP_V:
                            // Handled via single-tap actions above
                            break;

                        // Resizes from the fixed top-left corner. A ratio within 0.05 of the
                        // original is replaced by the original, so repeated drags on a locked item
                        // settle on the bitmap's shape instead of drifting. Limits keep the frame
                        // on the page and the width at least 1 cm, and the height too when
                        // unlocked.
                        case SCALE_BOTTOM_RIGHT: {
                            float ratio = 1f;
                            if (selectedItem.getHeightCm() > 0f) {
                                ratio = selectedItem.getWidthCm() / selectedItem.getHeightCm();
                            }
                            float originalRatio = selectedItem.getOriginalAspectRatio();
                            if (Math.abs(ratio - originalRatio) <= 0.05f) {
                                ratio = originalRatio;
                            }
                            
                            float maxW = getPaperWidthCm() - selectedItem.getXCm();
                            float maxH = getPaperHeightCm() - selectedItem.getYCm();

                            float newW, newH;
                            // Locked: the largest width is the smaller of the room to the right
                            // and the room below times the ratio. Example: at (2, 3) cm on A4
                            // portrait with a 6 x 4 cm frame and ratio 1.5, the cap is min(19,
                            // 40.05) = 19, and a 1 cm drag right gives 7 x 4.67 cm.
                            if (selectedItem.isAspectLocked()) {
                                float maxAllowedWLocked = Math.min(maxW, maxH * ratio);
                                newW = RangesKt.coerceIn(selectedItem.getWidthCm() + dx_cm, 1f, Math.max(1f, maxAllowedWLocked));
                                newH = newW / ratio;
                            } else {
                                newW = RangesKt.coerceIn(selectedItem.getWidthCm() + dx_cm, 1f, Math.max(1f, maxW));
                                newH = RangesKt.coerceIn(selectedItem.getHeightCm() + dy_cm, 1f, Math.max(1f, maxH));
                            }

                            // A resize that would overlap another shown item is dropped for this
                            // event; the size stays as it was, but the listener still fires after
                            // the switch.
                            if (!allowOverlap) {
                                RectF testRect = new RectF(selectedItem.getXCm(), selectedItem.getYCm(),
                                        selectedItem.getXCm() + newW, selectedItem.getYCm() + newH);
                                boolean collides = false;
                                for (CanvasImageItem other : items) {
                                    if (Intrinsics.areEqual(other, selectedItem)) continue;
                                    if (other.isOverflow()) continue;
                                    RectF otherRect = new RectF(other.getXCm(), other.getYCm(),
                                            other.getXCm() + other.getWidthCm(), other.getYCm() + other.getHeightCm());
                                    if (RectF.intersects(testRect, otherRect)) {
                                        collides = true;
                                        break;
                                    }
                                }
                                if (collides) break;
                            }

                            selectedItem.setWidthCm(newW);
                            selectedItem.setHeightCm(newH);
                            break;
                        }

                        case SCALE_BOTTOM_LEFT: {
                            float ratio = 1f;
                            if (selectedItem.getHeightCm() > 0f) {
                                ratio = selectedItem.getWidthCm() / selectedItem.getHeightCm();
                            }
                            float originalRatio = selectedItem.getOriginalAspectRatio();
                            if (Math.abs(ratio - originalRatio) <= 0.05f) {
                                ratio = originalRatio;
                            }
                            
                            float maxW = selectedItem.getXCm() + selectedItem.getWidthCm();
                            float maxH = getPaperHeightCm() - selectedItem.getYCm();

                            float newW, newH;
                            if (selectedItem.isAspectLocked()) {
                                float maxAllowedWLocked = Math.min(maxW, maxH * ratio);
                                newW = RangesKt.coerceIn(selectedItem.getWidthCm() - dx_cm, 1f, Math.max(1f, maxAllowedWLocked));
                                newH = newW / ratio;
                            } else {
                                newW = RangesKt.coerceIn(selectedItem.getWidthCm() - dx_cm, 1f, Math.max(1f, maxW));
                                newH = RangesKt.coerceIn(selectedItem.getHeightCm() + dy_cm, 1f, Math.max(1f, maxH));
                            }

                            float newX = selectedItem.getXCm() + selectedItem.getWidthCm() - newW;

                            if (!allowOverlap) {
                                RectF testRect = new RectF(Math.max(0f, newX), selectedItem.getYCm(),
                                        Math.max(0f, newX) + newW, selectedItem.getYCm() + newH);
                                boolean collides = false;
                                for (CanvasImageItem other : items) {
                                    if (Intrinsics.areEqual(other, selectedItem)) continue;
                                    if (other.isOverflow()) continue;
                                    RectF otherRect = new RectF(other.getXCm(), other.getYCm(),
                                            other.getXCm() + other.getWidthCm(), other.getYCm() + other.getHeightCm());
                                    if (RectF.intersects(testRect, otherRect)) {
                                        collides = true;
                                        break;
                                    }
                                }
                                if (collides) break;
                            }

                            selectedItem.setXCm(Math.max(0f, newX));
                            selectedItem.setWidthCm(newW);
                            selectedItem.setHeightCm(newH);
                            break;
                        }

                        case SCALE_TOP_RIGHT: {
                            float ratio = 1f;
                            if (selectedItem.getHeightCm() > 0f) {
                                ratio = selectedItem.getWidthCm() / selectedItem.getHeightCm();
                            }
                            float originalRatio = selectedItem.getOriginalAspectRatio();
                            if (Math.abs(ratio - originalRatio) <= 0.05f) {
                                ratio = originalRatio;
                            }
                            
                            float maxW = getPaperWidthCm() - selectedItem.getXCm();
                            float maxH = selectedItem.getYCm() + selectedItem.getHeightCm();

                            float maxAllowedW = Math.min(maxW, maxH * ratio);
                            float newW = RangesKt.coerceIn(selectedItem.getWidthCm() + dx_cm, 1f, Math.max(1f, maxAllowedW));
                            float newH = newW / ratio;

                            float newY = selectedItem.getYCm() + selectedItem.getHeightCm() - newH;

                            if (!allowOverlap) {
                                RectF testRect = new RectF(selectedItem.getXCm(), Math.max(0f, newY),
                                        selectedItem.getXCm() + newW, Math.max(0f, newY) + newH);
                                boolean collides = false;
                                for (CanvasImageItem other : items) {
                                    if (Intrinsics.areEqual(other, selectedItem)) continue;
                                    if (other.isOverflow()) continue;
                                    RectF otherRect = new RectF(other.getXCm(), other.getYCm(),
                                            other.getXCm() + other.getWidthCm(), other.getYCm() + other.getHeightCm());
                                    if (RectF.intersects(testRect, otherRect)) {
                                        collides = true;
                                        break;
                                    }
                                }
                                if (collides) break;
                            }

                            selectedItem.setYCm(Math.max(0f, newY));
                            selectedItem.setWidthCm(newW);
                            selectedItem.setHeightCm(newH);
                            break;
                        }

                        case SCALE_TOP_LEFT: {
                            float ratio = 1f;
                            if (selectedItem.getHeightCm() > 0f) {
                                ratio = selectedItem.getWidthCm() / selectedItem.getHeightCm();
                            }
                            float originalRatio = selectedItem.getOriginalAspectRatio();
                            if (Math.abs(ratio - originalRatio) <= 0.05f) {
                                ratio = originalRatio;
                            }
                            
                            float maxW = selectedItem.getXCm() + selectedItem.getWidthCm();
                            float maxH = selectedItem.getYCm() + selectedItem.getHeightCm();

                            float maxAllowedW = Math.min(maxW, maxH * ratio);
                            float newW = RangesKt.coerceIn(selectedItem.getWidthCm() - dx_cm, 1f, Math.max(1f, maxAllowedW));
                            float newH = newW / ratio;

                            float newX = selectedItem.getXCm() + selectedItem.getWidthCm() - newW;
                            float newY = selectedItem.getYCm() + selectedItem.getHeightCm() - newH;

                            if (!allowOverlap) {
                                RectF testRect = new RectF(Math.max(0f, newX), Math.max(0f, newY),
                                        Math.max(0f, newX) + newW, Math.max(0f, newY) + newH);
                                boolean collides = false;
                                for (CanvasImageItem other : items) {
                                    if (Intrinsics.areEqual(other, selectedItem)) continue;
                                    if (other.isOverflow()) continue;
                                    RectF otherRect = new RectF(other.getXCm(), other.getYCm(),
                                            other.getXCm() + other.getWidthCm(), other.getYCm() + other.getHeightCm());
                                    if (RectF.intersects(testRect, otherRect)) {
                                        collides = true;
                                        break;
                                    }
                                }
                                if (collides) break;
                            }

                            selectedItem.setXCm(Math.max(0f, newX));
                            selectedItem.setYCm(Math.max(0f, newY));
                            selectedItem.setWidthCm(newW);
                            selectedItem.setHeightCm(newH);
                            break;
                        }

                        // The angle runs from the frame centre to the finger, plus 90, so a finger
                        // straight above reads 0 and one to the right reads 90, matching the
                        // handle that sits above the top edge.
                        case ROTATE: {
                            RectF itemRect = getItemScreenRect(selectedItem);
                            float cx = itemRect.centerX();
                            float cy = itemRect.centerY();
                            float dxr = ex - cx;
                            float dyr = ey - cy;
                            double angleRad = Math.atan2(dyr, dxr);
                            float degrees = ((float) Math.toDegrees(angleRad) + 90f) % 360f;

                            // For the upper-left quadrant the sum is negative, e.g. -135 + 90 =
                            // -45, which becomes 315.
                            if (degrees < 0f) degrees += 360f;

                            boolean didSnap = false;
                            float snapTolerance = 3.5f;
                            // Within 3.5 degrees of a quarter turn the angle snaps to it; 360 is
                            // listed so that 358 snaps to 0.
                            float[] snaps = new float[] { 0f, 90f, 180f, 270f, 360f };
                            float snappedTarget = degrees;

                            for (float s : snaps) {
                                if (Math.abs(degrees - s) <= snapTolerance) {
                                    snappedTarget = (s == 360f) ? 0f : s;
                                    didSnap = true;
                                    break;
                                }
                            }

                            selectedItem.setRotationDeg(snappedTarget);
                            isRotationAligned = didSnap;
                            // Truncated to an int for the aligned label; after a snap it is
                            // exactly 0, 90, 180 or 270.
                            rotationDegrees = (int) snappedTarget;
                            break;
                        }

                        case TOGGLE_ASPECT_LOCK:
                            // Handled via single-tap actions above
                            break;

                        default:
                            break;
                    }

                    // Fires after every single-finger move in an armed mode, even when a collision
                    // kept the geometry unchanged.
                    if (transformListener != null) {
                        transformListener.invoke(selectedItem);
                    }
                    invalidate();
                }

                // Updated on every move, armed or not, so a delta never spans more than one event.
                touchStartX = ex;
                touchStartY = ey;
                return true;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // Ending a two-finger pinch hands off to the remaining finger, whose position
                // becomes the new start for later moves; dragMode stays NONE, so that finger does
                // not move the frame. With more than two pointers down this is skipped and the
                // pinch goes on.
                if (multiTouchActive && event.getPointerCount() <= 2) {
                    multiTouchActive = false;
                    showInnerScaleLabel = false;

                    int liftedIndex = event.getActionIndex();
                    // The lifting pointer is still counted in this event, so with two pointers the
                    // other index is the one that stays.
                    int stayingIndex = (liftedIndex == 0) ? 1 : 0;
                    if (stayingIndex < event.getPointerCount()) {
                        touchStartX = event.getX(stayingIndex);
                        touchStartY = event.getY(stayingIndex);
                    }
                    invalidate();
                }
                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                dragMode = DragMode.NONE;
                multiTouchActive = false;
                showInnerScaleLabel = false;
                offsetSnapped = false;

                showVerticalGuide = false;
                showHorizontalGuide = false;
                isRotationAligned = false;
                // In no-overlap mode the grid is rebuilt from list order on every release, so
                // positions and sizes set during the gesture are replaced by the grid layout.
                if (!allowOverlap) {
                    arrangeItems();
                }

                invalidate();
                return true;
            }
        }

        return true;
    }

    /**
     * Copies the item 0.6 cm right and down, held back from passing the far page edges, with the
     * same size, rotation, flips, lock and scale type; inner zoom, rotation, pan and the filter
     * start fresh. The copy is appended, selected and reported.
     */
    public void duplicateItem(CanvasImageItem item) {
        if (item == null) return;

        Bitmap bmp = item.getBitmap();
        // Example: a 6 cm wide item at x = 16 on 21 cm paper would move to 16.6 but is held at 15.
        float newX = Math.min(getPaperWidthCm() - item.getWidthCm(), item.getXCm() + 0.6f);
        float newY = Math.min(getPaperHeightCm() - item.getHeightCm(), item.getYCm() + 0.6f);

        // The copy takes the same Bitmap object as the source, not a new one.
        // The other properties take the data class's defaults (CanvasImageItem.kt).
        CanvasImageItem copy = new CanvasImageItem(UUID.randomUUID().toString(), bmp, newX, newY, item.getWidthCm(), item.getHeightCm(),
                item.getRotationDeg(), (float) bmp.getWidth() / (float) bmp.getHeight(), false, false, item.isFlippedHorizontal(), item.isFlippedVertical(), item.isAspectLocked(),
                1f, 0f, 0f, 0f, item.getScaleType(), FilterType.ORIGINAL, null);
        copy.setBaseline();

        items.add(copy);
        selectItem(copy);

        // In no-overlap mode the copy goes into the grid at once, which moves the other items too.
        if (!allowOverlap) {
            arrangeItems();
        }

        if (transformListener != null) {
            transformListener.invoke(copy);
        }
        invalidate();
    }

    public InteractivePrintCanvasView(Context context) {
        this(context, null, 0);
    }

    /**
     * All paints are built once here and reused by onDraw. Handle sizes and most stroke widths are
     * raw pixels; only the page and shadow borders scale with density.
     */
    public InteractivePrintCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paperPaint = new Paint();
        paperPaint.setColor(Color.WHITE);
        paperPaint.setStyle(Paint.Style.FILL);

        paperBorderPaint = new Paint();
        paperBorderPaint.setColor(Color.parseColor("#475569"));
        paperBorderPaint.setStyle(Paint.Style.STROKE);
        paperBorderPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 1f);
        paperBorderPaint.setAntiAlias(true);

        shadowPaint = new Paint();
        shadowPaint.setColor(Color.parseColor("#64748B"));
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setAntiAlias(true);

        shadowStrokePaint = new Paint();
        shadowStrokePaint.setColor(Color.parseColor("#475569"));
        shadowStrokePaint.setStyle(Paint.Style.STROKE);
        shadowStrokePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 1f);
        shadowStrokePaint.setAntiAlias(true);

        Paint rulerNumberPaint = new Paint();
        rulerNumberPaint.setColor(Color.parseColor("#334155"));
        rulerNumberPaint.setStrokeWidth(1.8f);
        rulerNumberPaint.setTextSize(17f);
        rulerNumberPaint.setAntiAlias(true);
        rulerNumberPaint.setFakeBoldText(true);

        rulerPaint = new Paint();
        rulerPaint.setColor(Color.parseColor("#E2E8F0"));
        rulerPaint.setStyle(Paint.Style.FILL);
        rulerPaint.setAntiAlias(true);

        rulerCornerPaint = new Paint();
        rulerCornerPaint.setColor(Color.parseColor("#CBD5E1"));
        rulerCornerPaint.setStyle(Paint.Style.FILL);
        rulerCornerPaint.setAntiAlias(true);

        rulerTextPaint = new Paint();
        rulerTextPaint.setColor(Color.parseColor("#475569"));
        rulerTextPaint.setTextSize(20f);
        rulerTextPaint.setAntiAlias(true);
        rulerTextPaint.setFakeBoldText(true);

        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#CBD5E1"));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1.5f);
        gridPaint.setAntiAlias(true);

        tickPaint = new Paint();
        tickPaint.setColor(Color.parseColor("#334155"));
        tickPaint.setStrokeWidth(1.8f);
        tickPaint.setAntiAlias(true);

        tickLabelPaint = new Paint();
        tickLabelPaint.setColor(Color.parseColor("#1E293B"));
        tickLabelPaint.setTextSize(18f);
        tickLabelPaint.setAntiAlias(true);
        tickLabelPaint.setFakeBoldText(true);

        selectionPaint = new Paint();
        selectionPaint.setColor(context.getColor(R.color.colorPrimary));
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(3.5f);
        selectionPaint.setAntiAlias(true);

        handleFillPaint = new Paint();
        handleFillPaint.setColor(context.getColor(R.color.colorPrimary));
        handleFillPaint.setStyle(Paint.Style.FILL);
        handleFillPaint.setAntiAlias(true);

        handleStrokePaint = new Paint();
        handleStrokePaint.setColor(Color.WHITE);
        handleStrokePaint.setStyle(Paint.Style.STROKE);
        handleStrokePaint.setStrokeWidth(3f);
        handleStrokePaint.setAntiAlias(true);

        accentFillPaint = new Paint();
        accentFillPaint.setColor(context.getColor(R.color.colorPrimary));
        accentFillPaint.setStyle(Paint.Style.FILL);
        accentFillPaint.setAntiAlias(true);

        labelTextPaint = new Paint();
        labelTextPaint.setColor(Color.WHITE);
        labelTextPaint.setTextSize(24f);
        labelTextPaint.setAntiAlias(true);
        labelTextPaint.setFakeBoldText(true);

        // Dashed 8 px on and 8 px off, used for the snap and alignment guides.
        guidePaint = new Paint();
        guidePaint.setColor(Color.parseColor("#1976D2"));
        guidePaint.setStrokeWidth(2f);
        guidePaint.setPathEffect(new DashPathEffect(new float[]{8f, 8f}, 0f));

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);

        connectorPaint = new Paint();
        connectorPaint.setColor(Color.WHITE);
        connectorPaint.setStyle(Paint.Style.STROKE);
        connectorPaint.setStrokeWidth(3.5f);
        connectorPaint.setStrokeCap(Paint.Cap.ROUND);
        connectorPaint.setStrokeJoin(Paint.Join.ROUND);
        connectorPaint.setAntiAlias(true);

        rotateArrowPaint = new Paint();
        rotateArrowPaint.setColor(Color.WHITE);
        rotateArrowPaint.setStyle(Paint.Style.FILL);
        rotateArrowPaint.setAntiAlias(true);

        greenHandlePaint = new Paint();
        greenHandlePaint.setColor(Color.parseColor("#2E7D32"));
        greenHandlePaint.setStyle(Paint.Style.FILL);
        greenHandlePaint.setAntiAlias(true);

        redHandlePaint = new Paint();
        redHandlePaint.setColor(Color.parseColor("#D32F2F"));
        redHandlePaint.setStyle(Paint.Style.FILL);
        redHandlePaint.setAntiAlias(true);

        lockedHandlePaint = new Paint();
        lockedHandlePaint.setColor(context.getColor(R.color.colorPrimary));
        lockedHandlePaint.setStyle(Paint.Style.FILL);
        lockedHandlePaint.setAntiAlias(true);

        unlockedHandlePaint = new Paint();
        unlockedHandlePaint.setColor(Color.parseColor("#E65100"));
        unlockedHandlePaint.setStyle(Paint.Style.FILL);
        unlockedHandlePaint.setAntiAlias(true);

        // Starting gesture state: no armed handle, neutral inner scale and an empty pinch label.
        dragMode = DragMode.NONE;
        startInnerScale = 1f;
        innerScaleLabel = "";

        gestureDetector = new GestureDetector(context, new StudioGestureListener(2, this));

        labelBackdropPaint = new Paint();
        labelBackdropPaint.setColor(Color.parseColor("#D90F172A"));
        labelBackdropPaint.setStyle(Paint.Style.FILL);
        labelBackdropPaint.setAntiAlias(true);

        centerLabelPaint = new Paint();
        centerLabelPaint.setColor(Color.WHITE);
        centerLabelPaint.setTextSize(26f);
        centerLabelPaint.setAntiAlias(true);
        centerLabelPaint.setFakeBoldText(true);
        centerLabelPaint.setTextAlign(Paint.Align.CENTER);

        handleRadius = 24f;
    }

    /**
     * Straight-line distance between two points, used for the handle hit radius.
     */
    public static final float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Size of the axis-aligned box around a w x h rectangle turned by degrees. Negative angles are
     * normalised first, so -90 counts as 270. Exact quarter turns keep or swap the sides without
     * trigonometric rounding; other angles use |cos| and |sin|. Example: 4 x 2 at 30 degrees gives
     * 4(0.866) + 2(0.5) = 4.46 by 4(0.5) + 2(0.866) = 3.73. The Pair holds boxed floats, which
     * callers read as Number.
     */
    public static final Pair rotatedSize(float w, float h, float degrees) {
        float deg = (degrees % 360f + 360f) % 360f;
        if (deg == 0f || deg == 180f) {
            return new Pair(w, h);
        } else if (deg == 90f || deg == 270f) {
            return new Pair(h, w);
        } else {
            double rad = Math.toRadians(deg);
            float cosA = (float) Math.abs(Math.cos(rad));
            float sinA = (float) Math.abs(Math.sin(rad));
            Float newW = w * cosA + h * sinA;
            Float newH = w * sinA + h * cosA;
            return new Pair(newW, newH);
        }
    }

    /**
     * Rotates (px, py) about (ox, oy) by degrees with the standard rotation matrix. In view
     * coordinates, where y points down, positive angles turn clockwise like Canvas.rotate, so
     * passing the negative item rotation maps a screen point into the item's unrotated frame.
     * Example: (10, 0) about the origin by 90 gives (0, 10).
     */
    public static final PointF rotatePoint(float px, float py, float ox, float oy, float degrees) {
        double rad = Math.toRadians((double) degrees);
        float cosA = (float) Math.cos(rad);
        float sinA = (float) Math.sin(rad);
        float dx = px - ox;
        float dy = py - oy;
        return new PointF(
                dx * cosA + ox - dy * sinA,
                dy * cosA + (dx * sinA + oy)
        );
    }

    // Constants
    public static final int ZERO = 0;
}
