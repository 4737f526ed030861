/*
 * Builds a chart legend as a layout node and positions its entries. The constructor chooses the
 * entries (per series plus trendlines, per data point when one series varies its formats, or
 * category or fixed labels for some chart types) and adds them as children in order.
 * onLayoutTarget measures the entries and sets the layout mode and the leading and trailing
 * offsets. Those offsets start as NaN and layoutContent reads them through resetLayout, so
 * onLayoutTarget must run first. layoutContent then places entries in one row, a wrapping grid or
 * a single column; applyBounds and layoutGrid handle an explicit legend rectangle, and onLayout
 * paints the frame.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;
import com.aspose.slides.internal.color.PointF2;

class LegendLayout extends LayoutNode2 {
    /**
     * Set by applyBounds to the width and height of the explicit legend rectangle; onLayout uses
     * them, not the node's own size, as the frame size when hasValidBounds holds.
     */
    private float legendX;
    private float legendY;
    private float totalSize;
    /**
     * Holds 0, 1 or 2. The constructor sets 2 when a visible trendline entry exists, and
     * updateLayoutState sets it from the entries' render modes. Any non-zero value lets
     * exceedsThreshold fire, which allows zero offsets in onLayoutTarget.
     */
    private int layoutMode = 0;
    private float firstSpan = Float.NaN;
    private float secondSpan = Float.NaN;
    /**
     * leadingOffset and trailingOffset are the top and bottom padding that resetLayout subtracts
     * and that returned heights add back; NaN until onLayoutTarget sets each to 3 or 0.
     */
    private float leadingOffset = Float.NaN;
    private float trailingOffset = Float.NaN;
    /**
     * Tallest measured entry sample, set in onLayoutTarget; layoutContent passes it to layoutInRow
     * as the spacing that sizes the gaps.
     */
    private float stackedExtent = Float.NaN;

    private final ChartRenderContext owner;
    /**
     * Chosen once in the constructor by hasVaryingColors; true means entries are one per data
     * point of the first group, and isReversedOrder then never reverses type-34 runs.
     */
    private boolean varyColorsByPoint;
    private LegendEntryLayout[] entries;

    private float getLeadingOffset() {
        return this.leadingOffset;
    }

    private float getTrailingOffset() {
        return this.trailingOffset;
    }

    // Keeps runs of series of the same type together, reversing runs whose legend order is inverted.
    private List<SeriesAdapter> collectDescendants(List<SeriesAdapter> groups) {
        // Precondition: groups is non-empty, since its first item seeds runStart; the constructor
        // only calls this when the owner has series.
        List<SeriesAdapter> result = new List<>();
        SeriesAdapter runStart = groups.get_Item(0);
        List<SeriesAdapter> run = new List<>();

        // Worked example: A1, A2, B1 with A runs reversed. Indices 0 and 1 build the run [A1, A2];
        // index 2 is last and changes type, so the run is reversed and flushed as A2, A1, and B1
        // is appended on its own, giving A2, A1, B1.
        for (int index = 0; index < groups.size(); ++index) {
            boolean isLast = index + 1 == groups.size();
            boolean typeChanged = groups.get_Item(index).getSeries().getType() != runStart.getSeries().getType();
            // On the last item the pending run must be flushed here because the loop ends; a last
            // item of a new type forms a one-item run, so it is appended without a reversal check.
            if (isLast) {
                if (!typeChanged) {
                    run.addItem(groups.get_Item(index));
                }

                if (this.isReversedOrder(runStart)) {
                    run.reverse();
                }

                result.addRange(run);
                if (typeChanged) {
                    result.addItem(groups.get_Item(index));
                }
            } else {
                if (typeChanged) {
                    if (this.isReversedOrder(runStart)) {
                        run.reverse();
                    }

                    result.addRange(run);
                    // The item that changed the type starts the next run, whose reversal is
                    // decided by its own type when that run is flushed.
                    runStart = groups.get_Item(index);
                    run.clear();
                }

                run.addItem(groups.get_Item(index));
            }
        }

        return result;
    }

    private PointF2 resetLayout(PointF2 size) {
        // Available area for entries: 3.6 off each side when the position is 1, 2 or 4, and the
        // leading and trailing offsets off the height. Example: 200 by 100 with side margins and
        // offsets of 3 and 3 gives 192.8 by 94.
        float margin = this.isEffectivelyVisible() ? 3.6F : 0.0F;
        float width = size.getWidth() - margin * 2.0F;
        float height = size.getHeight() - this.getLeadingOffset() - this.getTrailingOffset();
        return new PointF2(width, height);
    }

    private SizeF layoutInColumns(LegendEntryLayout[] items, float spacing, PointF2 size) {
        int[] rowCount = new int[]{0};
        int[] columnCount = new int[]{0};
        // computeGrid returns the cell size and writes the row and column counts into the
        // one-element arrays.
        SizeF cell = this.computeGrid(items, size, rowCount, columnCount).copy();
        int rows = rowCount[0];
        int columns = columnCount[0];
        float scaledSpacing = 0.2F * spacing;
        // The column gap is at least 5, grows with spacing, and is then capped at the width left
        // over per column. Example: spacing 10 gives 0.2 × 10 = 2, so max(5, 5) = 5; with width
        // 300, cell width 80 and 3 columns the cap is (300 - 240) / 3 = 20, so the gap stays 5.
        float gap = MathHelper.max(5.0F, 3.0F + scaledSpacing);
        float availableWidth = size.getWidth();
        float cellWidth = cell.getWidth();
        float columnsAsFloat = columns;
        gap = MathHelper.min(gap, (availableWidth - cellWidth * columnsAsFloat) / columnsAsFloat);
        // The row gap uses the same scaled spacing; with spacing 10 it is 2 + 3.5 = 5.5.
        float rowGap = scaledSpacing + 3.5F;
        float y = this.getLeadingOffset();
        int index = 0;

        for (int row = 0; row < rows && index < items.length; ++row) {
            float x = 0.0F;

            for (int column = 0; column < columns && index < items.length; ++column, ++index) {
                LegendEntryLayout entry = items[index];
                entry.setOffsetX(x);
                // Centers the entry vertically within its cell row.
                entry.setOffsetY(y + (cell.getHeight() - entry.getHeight2()) / 2.0F);
                entry.setWidth(cell.getWidth());
                entry.setHeight(cell.getHeight());
                entry.invalidate();
                x += cell.getWidth() + gap;
                // An entry is hidden only when its row starts below the available height; a row
                // that starts inside but runs past the bottom stays visible.
                entry.setHidden(y > size.getHeight());
            }

            y += cell.getHeight() + rowGap;
        }

        // The returned width is the columns plus the gaps between them; the height adds the rows,
        // the gaps between rows and both offsets.
        return new SizeF(cell.getWidth() * columnsAsFloat + gap * (columns - 1),
                this.getLeadingOffset() + cell.getHeight() * rows + rowGap * (rows - 1) + this.getTrailingOffset());
    }

    /**
     * Lays entries out in one line when their summed widths fit the available width; otherwise
     * falls back to layoutInColumns.
     */
    private SizeF layoutInRow(LegendEntryLayout[] items, float spacing, PointF2 size) {
        int count = items.length;
        float totalWidth = 0.0F;
        float maxHeight = 0.0F;

        for (int index = 0; index < count; ++index) {
            LayoutNode2 node = items[index];
            totalWidth += node.getWidth2();
            maxHeight = MathHelper.max(maxHeight, node.getHeight2());
        }

        if (totalWidth <= size.getWidth()) {
            float top = this.getLeadingOffset();
            // Only a chart whose single series has a pie type drops the trailing gap from the
            // width computed below.
            boolean singlePie = this.owner.getAllSeries().size() == 1 && ChartTypeCharacterizer.isChartTypePie(((SeriesAdapter) this.owner.getAllSeries().get_Item(0)).getSeries().getType());
            // The gap grows with spacing but never exceeds an even share of the leftover width.
            // Example: widths 40, 50 and 30 (sum 120) in 200 with spacing 10 give min(6, 80 / 3) =
            // 6; entries land at x = 6, 52 and 108, and x ends at 144.
            float gap = MathHelper.min(spacing * 0.4F + 2.0F, (size.getWidth() - totalWidth) / items.length);
            float x = gap;

            for (LegendEntryLayout entry : items) {
                // Entries that are not visible take no horizontal space here, though their widths
                // still counted toward totalWidth in the fit test.
                if (entry.isVisible2()) {
                    entry.setOffsetX(x);
                    entry.setOffsetY((maxHeight - entry.getHeight2()) / 2.0F + top);
                    x += entry.getWidth2() + gap;
                }

                entry.invalidate();
            }

            // Removes the gap added after the last entry, giving 138 in the example; the width
            // goes back to 144 unless the chart is a single pie series.
            float width = x - gap;
            if (!singlePie) {
                width += gap;
            }

            float height = this.getLeadingOffset() + maxHeight + this.getTrailingOffset();
            return new SizeF(width, height);
        } else {
            return this.layoutInColumns(items, spacing, size);
        }
    }

    /**
     * Stacks every entry in one column at x = 2.88, each row placed maxHeight plus rowGap below
     * the previous one.
     */
    private SizeF layoutInTwoRows(LegendEntryLayout[] items, PointF2 size) {
        int count = items.length;
        float maxHeight = 0.0F;
        float maxWidth = 0.0F;

        for (int index = 0; index < count; ++index) {
            LayoutNode2 node = items[index];
            maxHeight = MathHelper.max(maxHeight, node.getHeight2());
            maxWidth = MathHelper.max(maxWidth, node.getWidth2());
        }

        float top = this.getLeadingOffset();
        float rowGap;
        // exceedsThreshold holds only with a non-zero layout mode and maxHeight above 180 (half
        // above 90), and then rows use a fixed gap of 2. Otherwise the gap is max(2, 20 /
        // maxHeight) + 4, so maxHeight 10 gives 6 and maxHeight 5 gives 8.
        if (this.exceedsThreshold(maxHeight / 2.0F)) {
            rowGap = 2.0F;
        } else {
            rowGap = MathHelper.max(2.0F, 1.0F / maxHeight * 20.0F) + 4.0F;
        }

        float right = 0.0F;
        float bottom = 0.0F;

        for (LegendEntryLayout entry : items) {
            // The inset centers the entry inside a band 0.36 times the widest sample; an entry
            // taller than the band gets no inset.
            float inset = MathHelper.max(0.0F, (this.getScaledExtent() - entry.getHeight2()) / 2.0F);
            float remaining = maxHeight - inset;
            entry.setOffsetX(2.88F);
            entry.setOffsetY(inset + top);
            // Entries that would start past the available height are hidden and left out of the
            // measured size, unless the legend has an explicit rectangle.
            if (entry.getHeight2() + top < size.getHeight() || this.hasValidBounds()) {
                right = MathHelper.max(right, entry.getOffsetX() + entry.getWidth2());
                // When the next row still fits, offsetY + remaining equals top + maxHeight, the
                // full row bottom. Otherwise the bottom grows by the larger of the entry height
                // and half of the height that would remain below it.
                bottom = MathHelper.max(bottom, top + maxHeight + rowGap < size.getHeight() ? entry.getOffsetY() + remaining : entry.getOffsetY() + MathHelper.max(entry.getHeight2(), (size.getHeight() - top - rowGap - entry.getHeight2()) / 2.0F));
            } else {
                entry.setHidden(true);
            }

            // Rows advance for hidden entries too, so later entries stay below them.
            top += maxHeight + rowGap;
            entry.invalidate();
        }

        // Adds a right margin equal to the 2.88 left offset. The leading offset is already inside
        // bottom through top, so only the trailing offset is added.
        return new SizeF(right + 2.88F, bottom + this.getTrailingOffset());
    }

    /**
     * Works out a uniform grid: the widest entry gives the cell width, and the tallest times 0.93
     * gives the cell height.
     */
    private SizeF computeGrid(LegendEntryLayout[] items, PointF2 size, int[] rowCount, int[] columnCount) {
        int count = items.length;
        float maxWidth = 0.0F;
        float maxHeight = 0.0F;

        for (int index = 0; index < count; ++index) {
            LayoutNode2 node = items[index];
            maxWidth = MathHelper.max(maxWidth, node.getWidth2());
            maxHeight = MathHelper.max(maxHeight, node.getHeight2() * 0.93F);
        }

        if (maxWidth == 0.0F) {
            // A zero widest entry is treated as 1 so that the division below stays finite.
            maxWidth = 1.0F;
        }

        // perRow is how many cells fit across, at least 1, and the column count is then rebalanced
        // from the row count. Example: 5 entries with 4 fitting per row give rows = ceil(5 / 4) =
        // 2 and columns = ceil(5 / 2) = 3, so the rows hold 3 and 2 rather than 4 and 1.
        int perRow = ValueConverter.toInt32FromDouble(MathHelper.floor(MathHelper.max(size.getWidth() / maxWidth, 1.0F)));
        int rows = rowCount[0] = TypeUtil.castToInt(MathHelper.ceiling((float) items.length / perRow), 14);
        columnCount[0] = TypeUtil.castToInt(MathHelper.ceiling((float) items.length / rows), 14);
        return new SizeF(maxWidth, maxHeight);
    }

    /**
     * Places entries inside an explicit legend rectangle: one evenly spaced line when they fit,
     * otherwise a grid whose rows are stretched or squeezed to fill the height.
     */
    private void layoutGrid(LegendEntryLayout[] items, PointF2 size) {
        int count = items.length;
        int index = 0;
        float totalWidth = 0.0F;
        float maxHeight = 0.0F;

        for (int i = 0; i < count; ++i) {
            LayoutNode2 node = items[i];
            totalWidth += node.getWidth2();
            maxHeight = MathHelper.max(maxHeight, node.getHeight2());
        }

        if (totalWidth <= size.getWidth()) {
            float x;
            // The gap is the leftover width split into count + 1 parts, and the first x equals it,
            // so both outer margins match the gaps. Example: width 200, widths summing to 140 and
            // 2 entries give a gap of 20, with entries at x = 20 and 20 + w1 + 20.
            float gap = x = (size.getWidth() - totalWidth) / (items.length + 1);

            for (; index < items.length; ++index) {
                LayoutNode2 node = items[index];
                node.setOffsetX(x);
                node.setOffsetY((size.getHeight() - maxHeight) / 2.0F);
                x += node.getWidth2() + gap;
            }
        } else {
            // Re-lays every entry with 3 less width before measuring, so the grid uses the sizes
            // at that width.
            for (LegendEntryLayout entry : this.entries) {
                entry.layout(new PointF2(size.getWidth() - 3.0F, size.getHeight()));
            }

            int[] rowCount = new int[]{0};
            int[] columnCount = new int[]{0};
            SizeF cell = this.computeGrid(items, size, rowCount, columnCount).copy();
            int rows = rowCount[0];
            int columns = columnCount[0];
            // With a position of 1, 2 or 4 and more than one row and column, the grid is
            // recomputed with the width narrowed by 3 plus 3.6 per column, which may raise the row
            // count.
            if (this.isEffectivelyVisible() && rows > 1 && columns > 1) {
                PointF2 narrowed = new PointF2(size.getWidth() - 3.0F - columns * 3.6F, size.getHeight());
                rowCount[0] = rows;
                columnCount[0] = columns;
                this.computeGrid(items, narrowed, rowCount, columnCount).copyTo(cell);
                rows = rowCount[0];
                columns = columnCount[0];
            }

            // Each column gets an equal share of the width, and the entry is centered in it.
            float columnWidth = size.getWidth() / columns;
            float rowHeight = MathHelper.max(cell.getHeight(), size.getHeight() / rows);
            // fittingRows counts rows of 0.87 × rowHeight that fit the height, capped at the entry
            // count and kept at least 1. The 1e-05 keeps an exact quotient from flooring one lower
            // through float error. Example: height 100, 3 rows and cell height 20 give rowHeight
            // max(20, 33.33) = 33.33 and 100 / 29 = 3.45, so 3 slots of 33.33.
            int fittingRows = MathHelper.min(TypeUtil.castToInt(MathHelper.floor(size.getHeight() / (rowHeight * 0.87F) + 1e-05), 14), items.length);
            int visibleRows = fittingRows == 0 ? 1 : fittingRows;
            float slotHeight = size.getHeight() / visibleRows;
            // Rows start slightly above the top, by 0.035 of a slot, which is about -1.17 in that
            // example.
            double y = -slotHeight * 0.034999996F;
            int entryIndex = 0;

            for (int row = 0; row < rows && entryIndex < items.length; ++row) {
                float x = 0.0F;

                for (int column = 0; column < columns && entryIndex < items.length; ++column, ++entryIndex) {
                    LegendEntryLayout entry = items[entryIndex];
                    entry.setOffsetX(x + (columnWidth - cell.getWidth()) / 2.0F);
                    entry.setOffsetY((float) ((slotHeight - cell.getHeight()) / 2.0F + y));
                    // An entry is hidden when its slot ends below the rectangle's height.
                    entry.setHidden(slotHeight + y > size.getHeight());
                    x += columnWidth;
                }

                y += (double) slotHeight;
            }
        }
    }

    /**
     * Returns the legend's position code; isEffectivelyVisible tests it against 1, 2 and 4.
     */
    public final int resetFlags() {
        return this.getLegend2().getPosition();
    }

    public final boolean collectSorted() {
        return this.getLegend2().getOverlay();
    }

    /**
     * True for positions 1, 2 and 4. This one test selects the single-column layout in
     * layoutContent, the side margins in resetLayout, the narrowed grid in layoutGrid, and a
     * reversal rule in isReversedOrder.
     */
    public final boolean isEffectivelyVisible() {
        int position = this.resetFlags();
        return position == 1 || position == 2 || position == 4;
    }

    @Override
    protected void onLayoutTarget(PointF2 target) {
        // With no entries, the offsets and stackedExtent are left as they were.
        if (this.entries.length == 0) {
            return;
        }

        // The mode has to be known first because exceedsThreshold, used for both offsets, returns
        // false while it is 0.
        this.updateLayoutState();
        float maxHeight = 0.0F;
        float maxWidth = 0.0F;

        for (LegendEntryLayout entry : this.entries) {
            // Each entry's size is measured through its collectSorted chain, before the entry
            // itself is laid out.
            SizeF entrySize = entry.collectSorted().collectSorted().copy();
            maxHeight = MathHelper.max(maxHeight, entrySize.getHeight());
            maxWidth = MathHelper.max(maxWidth, entrySize.getWidth());
        }

        this.stackedExtent = maxHeight;
        int mode = this.getMaxPriority();
        float trailing = 3.0F;
        // Mode 0 always gets 3 above and 3 below; other modes drop both offsets to 0 when the
        // tallest entry is above 90.
        if (mode == 0) {
            this.leadingOffset = 3.0F;
        } else {
            this.leadingOffset = this.exceedsThreshold(maxHeight) ? 0.0F : 3.0F;
            if (this.exceedsThreshold(maxHeight)) {
                trailing = 0.0F;
            }
        }

        this.trailingOffset = trailing;
        // Entries are laid out in the area those offsets leave.
        PointF2 available = this.resetLayout(target);

        for (LegendEntryLayout entry : this.entries) {
            entry.layout(available);
        }

        // A second check runs on the laid-out heights: if any exceeds 90 under a non-zero mode,
        // both offsets become 0. The entries keep the area computed above, but layoutContent sees
        // the new offsets.
        if (this.getMaxPriority() != 0) {
            float tallest = 0.0F;

            for (LegendEntryLayout entry : this.entries) {
                tallest = MathHelper.max(tallest, entry.getHeight2());
            }

            if (this.exceedsThreshold(tallest)) {
                this.trailingOffset = 0.0F;
                this.leadingOffset = 0.0F;
            }
        }
    }

    final int getMaxPriority() {
        return this.layoutMode;
    }

    final float getTotalSize() {
        return this.totalSize;
    }

    /**
     * Scans the entries' render modes. A kind of 2 sets the mode to 2 and stops the scan; a kind
     * of 1 met earlier sets it to 1 even if the constructor had set 2. A mode already set is never
     * lowered to 0.
     */
    private void updateLayoutState() {
        for (LegendEntryLayout entry : this.entries) {
            int kind = entry.isEffectivelyVisible().getRenderMode();
            if (kind == 2) {
                this.layoutMode = 2;
                break;
            }

            if (kind == 1 && this.layoutMode != 1) {
                this.layoutMode = 1;
            }
        }

        float maxSize = 0.0F;

        // totalSize takes the widest measured entry.
        for (LegendEntryLayout entry : this.entries) {
            maxSize = MathHelper.max(entry.collectSorted().collectSorted().getWidth(), maxSize);
        }

        // The widest sample text of the entries; getScaledExtent uses 0.36 of it.
        this.totalSize = maxSize;
    }

    @Override
    protected void layoutContent(PointF2 target) {
        // Without entries, the node keeps its current size.
        if (this.entries.length != 0) {
            SizeF measured = new SizeF();
            PointF2 available = this.resetLayout(target);
            // A zero available width or height collapses the legend to 0 by 0, while still
            // invalidating the entries.
            if (available.getWidth() != 0.0F && available.getHeight() != 0.0F) {
                // Positions 1, 2 and 4 stack entries in one column; other positions use one row,
                // wrapping into columns when it is too wide.
                SizeF result = this.isEffectivelyVisible() ? this.layoutInTwoRows(this.entries, available) : this.layoutInRow(this.entries, this.stackedExtent, available);
                result.copyTo(measured);
                // NaN dimensions, such as those coming from unset offsets, are stored as 0.
                this.setWidth(FloatHelper.isNaN(measured.getWidth()) ? 0.0F : measured.getWidth());
                this.setHeight(FloatHelper.isNaN(measured.getHeight()) ? 0.0F : measured.getHeight());

                for (LegendEntryLayout entry : this.entries) {
                    entry.invalidate();
                }

            } else {
                for (LegendEntryLayout entry : this.entries) {
                    entry.invalidate();
                }

                this.setWidth(0.0F);
                this.setHeight(0.0F);
            }
        }
    }

    @Override
    protected void onLayout() {
        // The enclosing node's absolute rectangle, used as the scope for the drawing below.
        RectangleF enclosing = new RectangleF(this.findEnclosing().getAbsoluteX(), this.findEnclosing().getAbsoluteY(), this.findEnclosing().getWidth2(), this.findEnclosing().getHeight2());
        ShapeBoundsHelper scope = new ShapeBoundsHelper(this.owner);
        // Drawing is scoped to the enclosing node's rectangle; the finally makes applyBounds run even if
        // painting throws.
        scope.attachBounds(enclosing.copy());
        try {
            // With an explicit legend rectangle, the frame uses the absolute position and the size
            // stored by applyBounds; otherwise it uses the node's own bounds.
            RectangleF bounds = (this.hasValidBounds()
                    ? new RectangleF(this.getAbsoluteX(), this.getAbsoluteY(), this.legendX, this.legendY)
                    : this.getBounds()).copy();
            ILegend legend = this.owner.getChart().getLegend();
            // Nothing is drawn for an empty or negative rectangle. Effects are drawn before the
            // stroke, both using the legend's line, fill and effect formats.
            if (bounds.getWidth() > 0.0F && bounds.getHeight() > 0.0F) {
                ShapeFormatHelper.drawLineFormatEffects(Color2.EMPTY.copy(), Color2.EMPTY.copy(), this.owner, bounds.copy(),
                        (LineFormat) legend.getFormat().getLine(), (FillFormat) legend.getFormat().getFill(),
                        legend.getFormat().getEffect());
                ShapeFormatHelper.drawLineFormatStroke(Color2.EMPTY.copy(), Color2.EMPTY.copy(), this.owner, bounds.copy(),
                        (LineFormat) legend.getFormat().getLine(), (FillFormat) legend.getFormat().getFill(),
                        legend.getFormat().getEffect());
            }
        } finally {
            scope.applyBounds();
        }
    }

    @Override
    protected void applyBounds(PointF2 target) {
        // No entries collapses the node to 0 by 0, but explicit bounds below are still stored.
        if (entries.length == 0) {
            setWidth(0.0F);
            setHeight(0.0F);
        }

        // On the explicit-rectangle path, target must be a CenteredSizedPoint or the cast fails.
        if (hasValidBounds()) {
            CenteredSizedPoint bounds = (CenteredSizedPoint) target;
            legendX = bounds.getWidth();
            legendY = bounds.getHeight();
            // Entries are unhidden, since earlier layout passes may have hidden them, and laid out
            // with 4 less height before layoutGrid places them over the full rectangle.
            PointF2 entrySize = new PointF2(legendX, legendY - 4.0F);

            for (LegendEntryLayout entry : entries) {
                entry.setHidden(false);
                entry.layout(entrySize);
            }

            this.layoutGrid(entries, new PointF2(bounds.getWidth(), bounds.getHeight()));
        }
    }

    @Override
    public int getPriority() {
        return 11;
    }

    /**
     * Decides whether the legend lists data points rather than series.
     */
    static boolean hasVaryingColors(IChartSeriesCollection collection) {
        // For one series, pie, doughnut and color-varied series always vary, while area and stock
        // types and series without points never do. Any other series varies when a data point sets
        // its own fill or line, or a marker that differs from the series marker.
        if (collection.size() == 1) {
            IChartSeries series = collection.get_Item(0);
            int type = series.getType();
            if (ChartTypeCharacterizer.isChartTypePie(type)) {
                return true;
            } else if (ChartTypeCharacterizer.isChartTypeDoughnut(type)) {
                return true;
            } else if (series.isColorVaried()) {
                return true;
            } else if (!ChartTypeCharacterizer.isChartTypeArea(type) && !ChartTypeCharacterizer.isChartTypeStock(type) && series.getDataPoints().size() > 0) {
                IMarker marker = series.getMarker();
                IFormat format = series.getFormat();
                IGenericEnumerator<IChartDataPoint> enumerator = series.getDataPoints().iterator();

                try {
                    while (enumerator.hasNext()) {
                        IChartDataPoint point = enumerator.next();
                        // With compareDetails false, any fill or line set explicitly on the point
                        // counts as a difference.
                        if (formatsDiffer(format, point.getFormat(), false)) {
                            return true;
                        }

                        if (markersDiffer(marker, point.getMarker())) {
                            return true;
                        }
                    }
                } finally {
                    if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }

                }

                return false;
            } else {
                return false;
            }
        } else {
            // Several series vary only when all are pie, or all are color-varied doughnuts. The
            // loop stops once both flags are false, and running out of series returns true, so an
            // empty collection also returns true. Example: pie then bar clears allVariedDoughnuts
            // on the pie and allPies on the bar, giving false.
            IGenericEnumerator<IChartSeries> enumerator = collection.iterator();
            boolean allVariedDoughnuts = true;
            boolean allPies = true;

            try {
                do {
                    if (!enumerator.hasNext()) {
                        return true;
                    }

                    IChartSeries series = enumerator.next();
                    int type = series.getType();
                    if (allVariedDoughnuts) {
                        allVariedDoughnuts &= ChartTypeCharacterizer.isChartTypeDoughnut(type) && series.isColorVaried();
                    }

                    if (allPies) {
                        allPies &= ChartTypeCharacterizer.isChartTypePie(type);
                    }
                } while (allVariedDoughnuts || allPies);
            } finally {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }

            }

            return false;
        }
    }

    private static boolean colorsDiffer(IColorFormat first, IColorFormat second) {
        // Different color types differ outright; the same type or the same object falls through to
        // comparing resolved ARGB values.
        if (first != second && first.getColorType() != second.getColorType()) {
            return true;
        } else {
            return ((ColorFormat) first).resolveColor().toArgb() != ((ColorFormat) second).resolveColor().toArgb();
        }
    }

    private static boolean fillsDiffer(IFillFormat first, IFillFormat second) {
        byte fillType = second.getFillType();
        // A second fill type of -1 counts as matching anything. Otherwise the types must match,
        // and then that type's own settings are compared: pictures by reference, with other types
        // treated as equal.
        if (fillType == -1) {
            return false;
        } else if (first.getFillType() != second.getFillType()) {
            return true;
        } else {
            fillType = second.getFillType();
            switch (fillType) {
                case 1:
                    return colorsDiffer(first.getSolidFillColor(), second.getSolidFillColor());
                case 2:
                    return gradientsDiffer(first.getGradientFormat(), second.getGradientFormat());
                case 3:
                    return patternsDiffer(first.getPatternFormat(), second.getPatternFormat());
                case 4:
                    return first.getPictureFillFormat().getPicture() != second.getPictureFillFormat().getPicture();
                default:
                    return false;
            }
        }
    }

    private static boolean formatsDiffer(IFormat first, IFormat second, boolean compareDetails) {
        // Null or identical formats never differ. The full compare checks fill and line; the quick
        // compare reports a difference as soon as the second format sets any fill or line.
        if (first != second && first != null && second != null) {
            if (compareDetails) {
                if (fillsDiffer(first.getFill(), second.getFill())) {
                    return true;
                }

                if (linesDiffer(first.getLine(), second.getLine())) {
                    return true;
                }
            } else {
                if (second.getFill().getFillType() != -1) {
                    return true;
                }

                if (!second.getLine().isFormatNotDefined()) {
                    return true;
                }
            }
        }

        return false;
    }

    private static boolean gradientsDiffer(IGradientFormat first, IGradientFormat second) {
        if (first.getGradientDirection() != second.getGradientDirection()) {
            return true;
        } else if (first.getGradientShape() != second.getGradientShape()) {
            return true;
        } else if (first.getLinearGradientAngle() != second.getLinearGradientAngle()) {
            return true;
        } else if (first.getLinearGradientScaled() != second.getLinearGradientScaled()) {
            return true;
        } else if (first.getTileFlip() != second.getTileFlip()) {
            // Stops are compared pairwise once the counts match; positions use a nearly-equal test
            // so that float rounding does not count as a difference.
            return true;
        } else if (first.getGradientStops().size() != second.getGradientStops().size()) {
            return true;
        } else {
            for (int index = 0; index < first.getGradientStops().size(); ++index) {
                IGradientStop firstStop = first.getGradientStops().get_Item(index);
                IGradientStop secondStop = second.getGradientStops().get_Item(index);
                if (!ExceptionHandler.nearlyEqual(firstStop.getPosition(), secondStop.getPosition())) {
                    return true;
                }

                if (colorsDiffer(firstStop.getColor(), secondStop.getColor())) {
                    return true;
                }
            }

            return false;
        }
    }

    private static boolean linesDiffer(ILineFormat first, ILineFormat second) {
        // An undefined second line matches anything. Otherwise every line property and the line
        // fill are compared, with fill types other than 1, 2 and 3 treated as equal.
        if (second.isFormatNotDefined()) {
            return false;
        } else if (first.getAlignment() != second.getAlignment()) {
            return true;
        } else if (first.getBeginArrowheadLength() != second.getBeginArrowheadLength()) {
            return true;
        } else if (first.getBeginArrowheadStyle() != second.getBeginArrowheadStyle()) {
            return true;
        } else if (first.getBeginArrowheadWidth() != second.getBeginArrowheadWidth()) {
            return true;
        } else if (first.getCapStyle() != second.getCapStyle()) {
            return true;
        } else if (first.getDashStyle() != second.getDashStyle()) {
            return true;
        } else if (first.getEndArrowheadLength() != second.getEndArrowheadLength()) {
            return true;
        } else if (first.getEndArrowheadStyle() != second.getEndArrowheadStyle()) {
            return true;
        } else if (first.getEndArrowheadWidth() != second.getEndArrowheadWidth()) {
            return true;
        } else if (first.getJoinStyle() != second.getJoinStyle()) {
            return true;
        } else if (!ExceptionHandler.nearlyEqual(first.getMiterLimit(), second.getMiterLimit())) {
            return true;
        } else if (first.getStyle() != second.getStyle()) {
            return true;
        } else if (first.getFillFormat().getFillType() != second.getFillFormat().getFillType()) {
            return true;
        } else {
            byte fillType = first.getFillFormat().getFillType();
            switch (fillType) {
                case 1:
                    return colorsDiffer(first.getFillFormat().getSolidFillColor(), second.getFillFormat().getSolidFillColor());
                case 2:
                    return gradientsDiffer(first.getFillFormat().getGradientFormat(), second.getFillFormat().getGradientFormat());
                case 3:
                    return patternsDiffer(first.getFillFormat().getPatternFormat(), second.getFillFormat().getPatternFormat());
                default:
                    return false;
            }
        }
    }

    private static boolean markersDiffer(IMarker first, IMarker second) {
        if (first != second && first != null && second != null) {
            // A size of 0 or a symbol of -1 on the second marker counts as unset and is not a
            // difference; after those checks the marker formats get the full compare.
            if (first.getSize() != second.getSize() && second.getSize() != 0) {
                return true;
            } else if (first.getSymbol() != second.getSymbol() && second.getSymbol() != -1) {
                return true;
            } else return formatsDiffer(first.getFormat(), second.getFormat(), true);
        } else {
            return false;
        }
    }

    private static boolean patternsDiffer(IPatternFormat first, IPatternFormat second) {
        if (first.getPatternStyle() != second.getPatternStyle()) {
            return true;
        } else if (colorsDiffer(first.getBackColor(), second.getBackColor())) {
            return true;
        } else {
            return colorsDiffer(first.getForeColor(), second.getForeColor());
        }
    }

    private boolean isReversedOrder(SeriesAdapter group) {
        // Column or line types that are stacked or percent-stacked reverse when the position is 1,
        // 2 or 4.
        if (this.isEffectivelyVisible() && (ChartTypeCharacterizer.isChartTypeColumn(group.getSeries().getType()) || ChartTypeCharacterizer.isChartTypeLine(group.getSeries().getType())) && (ChartTypeCharacterizer.isStackedType(group.getSeries().getType()) || ChartTypeCharacterizer.isPercentStackedType(group.getSeries().getType()))) {
            return true;
        } else if (group.getSeries().getType() != 34) {
            return false;
        } else if (this.varyColorsByPoint) {
            return false;
        } else {
            boolean onSecondAxis = group.getSeries().getPlotOnSecondAxis();
            IAxesManager axes = group.getChartWrapper().getChart().getAxes();
            return !(onSecondAxis ? axes.getSecondaryVerticalAxis() : axes.getVerticalAxis()).isPlotOrderReversed();
        }
    }

    public LegendLayout(ChartRenderContext owner) {
        super();
        this.owner = owner;
        // Entries are built only when the owner has series.
        if (owner.getAllSeries().size() > 0) {
            // This must be set before collectDescendants, because isReversedOrder reads it.
            this.varyColorsByPoint = hasVaryingColors(owner.getChart().getChartData().getSeries());
            List<SeriesAdapter> groups = this.collectDescendants(owner.getAllSeries());
            SeriesAdapter first = groups.get_Item(0);
            List items = new List<>();
            List.Enumerator enumerator;
            // Per-point entries come from the first group's data points, skipping hidden legend
            // entries.
            if (this.varyColorsByPoint) {
                enumerator = first.getDataPoints().iterator();

                try {
                    while (enumerator.hasNext()) {
                        DataPoint point = (DataPoint) enumerator.next();
                        LegendEntryProperties properties = (LegendEntryProperties) point.getPoint().getRelatedLegendEntry();
                        if (!properties.getHide()) {
                            items.addItem(new PointLegendEntry(properties, point));
                        }
                    }
                } finally {
                    if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }

                }
            } else {
                // Series entries follow the grouped order. Trendline entries for every group come
                // after all series, and a visible trendline entry sets mode 2.
                for (int index = 0; index < groups.size(); ++index) {
                    LegendEntryProperties properties = (LegendEntryProperties) groups.get_Item(index).getSeries().getRelatedLegendEntry();
                    if (!properties.getHide()) {
                        items.addItem(new SeriesLegendEntry(properties, groups.get_Item(index)));
                    }
                }

                enumerator = groups.iterator();

                try {
                    while (enumerator.hasNext()) {
                        List.Enumerator<TrendlineLabel> trendlines = ((SeriesAdapter) enumerator.next()).getTrendlines().iterator();

                        try {
                            while (trendlines.hasNext()) {
                                TrendlineLabel label = trendlines.next();
                                LegendEntryProperties properties = (LegendEntryProperties) label.getTrendline().getRelatedLegendEntry();
                                if (!properties.getHide()) {
                                    items.addItem(new LegendEntryGroup(properties, label));
                                    if (this.layoutMode != 2) {
                                        this.layoutMode = 2;
                                    }
                                }
                            }
                        } finally {
                            if (TypeUtil.isInstanceOf(trendlines, IDisposable.class)) {
                                trendlines.dispose();
                            }

                        }
                    }
                } finally {
                    if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }

                }
            }

            // Types 74 and 75 discard the entries built above and list categories instead.
            if (first.getSeries().getType() == 74 || first.getSeries().getType() == 75) {
                items.clear();
                ChartCategoryCollection categories = (ChartCategoryCollection) owner.getChart().getChartData().getCategories();
                // With categories, there is one entry per item of the deepest grouping level: the
                // item's key picks the data point of the first group's series, and its value is
                // the label.
                if (categories.size() != 0 && !categories.hasNoLevels()) {
                    int level = categories.getGroupingLevelCount() - 1;
                    List levelItems = categories.getLevelItems(level);

                    for (int index = 0; index < levelItems.size(); ++index) {
                        ChartDataPointLevel pointLevel = (ChartDataPointLevel) first.getSeries().getDataPoints().get_Item(((Integer) ((KeyValuePair) levelItems.get_Item(index)).getKey()).intValue()).getDataPointLevels().get_Item(level);
                        items.addItem(new CategoryLegendEntry(new LegendEntryProperties((Legend) owner.getChart().getLegend()), pointLevel, (String) ((KeyValuePair) levelItems.get_Item(index)).getValue(), owner));
                    }
                } else {
                    // Without usable categories, there is one entry per data point of the chart's
                    // first series, labelled Branch 1, Branch 2 and so on. The point level is read
                    // at index before ++index raises it, so 3 points give labels 1 to 3 for points
                    // 0 to 2.
                    int index = 0;

                    while (index < owner.getChart().getChartData().getSeries().get_Item(0).getDataPoints().size()) {
                        ChartDataPointLevel pointLevel = (ChartDataPointLevel) owner.getChart().getChartData().getSeries().get_Item(0).getDataPoints().get_Item(index).getDataPointLevels().get_Item(0);
                        items.addItem(new CategoryLegendEntry(new LegendEntryProperties((Legend) owner.getChart().getLegend()), pointLevel, StringHelper.format("Branch {0}", ++index), owner));
                    }
                }
            }

            // Type 79 replaces everything with three fixed entries on the first group: Increase,
            // Decrease and Total.
            if (first.getSeries().getType() == 79) {
                items.clear();
                items.addItem(new SeriesLegendEntry(new LegendEntryProperties((Legend) owner.getChart().getLegend()), first, "Increase"));
                items.addItem(new SeriesLegendEntry(new LegendEntryProperties((Legend) owner.getChart().getLegend()), first, "Decrease"));
                items.addItem(new SeriesLegendEntry(new LegendEntryProperties((Legend) owner.getChart().getLegend()), first, "Total"));
            }

            // Entries become children in list order, which is the order in which the layout
            // methods place them.
            this.entries = (LegendEntryLayout[]) items.toArray(new LegendEntryLayout[0]);
            int index = 0;
            int count = this.entries.length;

            while (index < count) {
                this.addChild(this.entries[index]);
                ++index;
            }

        }
    }

    /**
     * Never true while the mode is 0; otherwise true for values above 90.
     */
    private boolean exceedsThreshold(float value) {
        return this.getMaxPriority() != 0 && value > 90.0F;
    }

    /**
     * True only when the legend's x, y, width and height are all set (not NaN); this switches
     * layout and drawing to the explicit-rectangle path.
     */
    private boolean hasValidBounds() {
        Legend legend = this.getLegend2();
        float x = legend.getX();
        float y = legend.getY();
        float width = legend.getWidth();
        float height = legend.getHeight();
        return !FloatHelper.isNaN(x) && !FloatHelper.isNaN(y) && !FloatHelper.isNaN(width) && !FloatHelper.isNaN(height);
    }

    private Legend getLegend2() {
        return (Legend) this.owner.getChart().getLegend();
    }

    /**
     * Example: a widest sample of 50 gives 18.
     */
    final float getScaledExtent() {
        return this.totalSize * 0.36F;
    }
}
