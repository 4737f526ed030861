/*
 * Spreads a table element's width over its columns. The constructor lays the owner's column
 * definitions out as one slot per column number, with spans repeated, and then takes each slot's
 * width as a weight. The public methods then work on these. Some sum fixed, percent or weighted
 * widths. Others rewrite widths: percent resolution, raising to a range minimum, or proportional
 * shrinking. One computes the space each unit of proportional factor receives. Columns are
 * addressed 1-based through getColumn, and asking for a number past the defined columns raises the
 * count that getColumnCount later reports.
 */
package com.aspose.slides.internal.layout3;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imaging_text.ItemStack;
import com.aspose.slides.internal.imaging_text.ListCursorImpl;
import com.aspose.slides.internal.lengths.PercentLength;
import com.aspose.slides.internal.lengths.RelativeLength;
import com.aspose.slides.internal.lengths.ShapePath;
import com.aspose.slides.internal.metrics.TableMetrics;
import com.aspose.slides.internal.metrics.TableMetricsFactory;
import com.aspose.slides.internal.metrics.WidthRange;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.sizing.ProportionalLength;
import com.aspose.slides.internal.table.TableColumn;
import com.aspose.slides.internal.volatile_.TableElement;
import com.aspose.slides.internal.units.Length;
import com.aspose.slides.internal.units.LengthContext;
import com.aspose.slides.ms.System.IDisposable;

public class ColumnDistributor {
    /**
     * Counts down from count-1 to 0, so the null slot 0 is visited and skipped, and the result
     * covers columns 1 to count-1. Example: with weights [null, a, b] and count 5, indexes 4, 3
     * and 2 all read b and index 1 reads a, giving 3b + a.
     */
    private int sumFromEnd(int count, LengthContext ctx) {
        int total = 0;
        while (--count >= 0) {
            // Indexes past the last weight reuse the last one
            int index = count < weights.size() ? count : (weights.size() - 1);
            if (weights.get_Item(index) != null) {
                total += weights.get_Item(index).resolve(ctx);
            }
        }
        return total;
    }


    /**
     * Slot i holds the column covering column number i+1; a gap between defined numbers stays
     * null.
     */
    private List<TableColumn> columns = new List<TableColumn>();
    /**
     * Non-null slot widths in slot order, preceded by a null at index 0; filled once by
     * rebuildWeights.
     */
    private List<Length> weights = new List<Length>();
    /**
     * Highest column number requested through getColumn beyond the defined slots; 0 until then.
     */
    private int columnCount = 0;
    private TableElement owner;
    private TableMetrics metrics;

    /**
     * The cursor serves both as the context that resolves lengths and as the source of the
     * available width.
     */
    public final double measure(ListCursor cursor) {
        return (double)computeRatio(cursor, cursor.getAvailableWidth());
    }

    /**
     * Counts each column once per number up to getColumnCount, so a number past the defined slots
     * adds the last column's width again.
     */
    public final int sumFixedWidths(LengthContext ctx) {
        int count = getColumnCount();
        int total = 0;
        for (int index = 1; index <= count; index++) {
            TableColumn col = getColumn(index);
            if (col.getWidth().isFixed() && col.getWidth().resolve(ctx) != 0) {
                total += col.getWidth().resolve(ctx);
            }
        }
        return total;
    }

    /**
     * Each percent column gets that share of limit, raised to the range's lower bound when the
     * range minimum exceeds the share. Example: 25% of 800 gives 200, or the lower bound if the
     * minimum is 250.
     */
    public final void applyPercent(LengthContext ctx, int limit) {
        int remaining;
        remaining = getColumnCount();
        int start = 1;

        for (int excl = 1; excl <= getColumnCount(); excl++) {
            if (getColumn(excl).excluded) {
                remaining -= 1;
            }
        }

        // With at most one non-excluded column, no percent width is rewritten.
        if (remaining <= 1) {
            return;
        }

        int count = getColumnCount();
        for (int index = start; index <= count; index++) {
            TableColumn column = getColumn(index);
            PercentLength pw = TypeUtil.as(column.getWidth(), PercentLength.class);
            if (pw == null) {
                continue;
            }
            int targetWidth = TypeUtil.castToInt(pw.getPercent() / 100.0 * limit, 14);
            WidthRange c = column.getWidthRange();
            if (c != null && c.getMinimum() > targetWidth) {
                targetWidth = c.getLowerBound();
            }
            column.setWidth(ShapePath.fromValue(targetWidth));
        }
    }

    /**
     * Popped items that are null are skipped; each remaining column writes itself into every slot
     * from its column number onward, one per spanned column.
     */
    private void buildColumns() {
        List rows = owner.getColumns();
        if (rows != null) {
            ItemStack rowCursor = new ListCursorImpl<>(rows);
            while (rowCursor.isEmpty()) {
                TableColumn column = (TableColumn)rowCursor.pop();
                if (column == null) {
                    continue;
                }

                // A spanning column occupies every slot it covers
                int position = column.getColumnNumber();
                for (int spanIndex = 0; spanIndex < column.getSpan(); spanIndex++) {
                    // Pads with nulls so that slot position-1 exists. Example: column number 3
                    // with span 2 on an empty list pads to size 3, fills index 2, then pads to 4
                    // and fills index 3.
                    while (position > columns.size()) {
                        columns.addItem(null);
                    }
                    columns.set_Item(position - 1, column);
                    position++;
                }
            }

            ItemStack columnCursor = new ListCursorImpl<>(columns);
            while (columnCursor.isEmpty()) {
                TableColumn nextCol = (TableColumn)columnCursor.pop();
            }
        }
    }

    /**
     * Returns the width each unit of proportional or relative factor gets from what the resolved
     * weights leave free, or 0 when there is no factor or no space left. Example: weights
     * resolving to 100, 50 and 0, where the last has factor 2, and available 400 give (400 - 150)
     * / 2 = 125.
     */
    public final float computeRatio(LengthContext ctx, int available) {
        List.Enumerator<Length> enumerator = weights.iterator();
        int weightSum = 0;
        float scale = 0;
        float factor;
        try {
            factor = 0;
            while (enumerator.hasNext()) {
                Length w = enumerator.next();
                if (w == null) {
                    continue;
                }
                weightSum += w.resolve(ctx);
                if (TypeUtil.is(w, ProportionalLength.class)) {
                    factor += (float)((ProportionalLength)w).getFactor();
                } else if (TypeUtil.is(w, RelativeLength.class)) {
                    factor += (float)((RelativeLength)w).getFactor();
                }
            }
        } finally {
            // The enumerator is released even if resolving a weight throws.
            if (TypeUtil.isAssignable(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        if (factor > 0 && weightSum < available) {
            scale = (float)(available - weightSum) / factor;
        }
        return scale;
    }


    /**
     * Same per-column calculation as applyPercent but summed in float without changing any column,
     * then converted once. Example: 25% and 50% columns with pageScale 1000 give 250 + 500 = 750.
     */
    public final int sumPercentWidths(LengthContext ctxObj, int pageScale) {
        int cols = getColumnCount();
        float runningSum = 0.0F;
        for (int idx = 1; idx <= cols; idx++) {
            TableColumn colObj = getColumn(idx);
            PercentLength percentDesc = TypeUtil.as(colObj.getWidth(), PercentLength.class);
            if (percentDesc == null) {
                continue;
            }
            float resolvedWidth = (float)((double) pageScale * (percentDesc.getPercent() / 100.0));
            WidthRange lim = colObj.getWidthRange();
            if (lim != null && (float)lim.getMinimum() > resolvedWidth) {
                resolvedWidth = (float)lim.getLowerBound();
            }
            runningSum += resolvedWidth;
        }
        return TypeUtil.castToInt(runningSum, 13);
    }

    /**
     * Returns true at the first column whose width is not fixed or resolves to 0, whatever its
     * kind.
     */
    public final boolean hasPercentColumn(LengthContext ctx) {
        int count = getColumnCount();
        for (int index = 1; index <= count; index++) {
            TableColumn col = getColumn(index);
            if (!col.getWidth().isFixed() || col.getWidth().resolve(ctx) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks slots from the end and inserts at the front, which keeps slot order. Null slots add no
     * entry, so a gap shifts later weights to lower indexes.
     */
    private void rebuildWeights() {
        for (int index = columns.size(); --index >= 0;) {
            if (columns.get_Item(index) != null) {
                Length wt = columns.get_Item(index).getWidth();
                weights.insertItem(0, wt);
            }
        }
        // Slot 0 is empty so that weights are indexed by 1-based column number
        weights.insertItem(0, null);
    }

    /**
     * Whichever is larger of the defined slots and the highest number requested through getColumn.
     */
    public final int getColumnCount() {
        if (columnCount > columns.size()) {
            return columnCount;
        } else {
            return columns.size();
        }
    }

    /**
     * Only fixed widths are touched: a fixed width below the range minimum is raised to that
     * minimum; every other column is left as is.
     */
    public final void clampToMax(LengthContext ctxRef) {
        int cols = getColumnCount();
        int counter = 1;
        while (counter <= cols) {
            TableColumn cell = getColumn(counter);
            if (cell.getWidth().isFixed()) {
                int value = cell.getWidth().resolve(ctxRef);
                WidthRange bounds = cell.getWidthRange();
                if (bounds != null && bounds.getMinimum() > value) {
                    cell.setWidth(ShapePath.fromValue(bounds.getMinimum()));
                }
            }
            counter++;
        }
    }

    /**
     * Sum of the weights for columns before index, per sumFromEnd.
     */
    public final int sumRange(int index, LengthContext ctxValue) {
        return sumFromEnd(index, ctxValue);
    }

    /**
     * Scales columns by limitValue over the sum of fixed widths, and takes each scaled column's
     * weight and result off the running totals. Later columns therefore share what is left, and
     * rounding does not accumulate. Example: fixed widths 300 and 100 with limit 200 give 150,
     * leaving 100 and 50, so the second gets 50.
     */
    public final void shrinkToFit(LengthContext ctx, int limitValue) {
        int colCount = getColumnCount();
        int factor = sumFixedWidths(ctx);

        for (int idx = 1; idx <= colCount; idx++) {
            TableColumn column = getColumn(idx);
            int weight = column.getWidth().resolve(ctx);
            int scaled = TypeUtil.castToInt(weight * ((double)limitValue / factor), 14);
            // A column whose scaled width would not exceed its range minimum keeps its width, and
            // its weight stays in the divisor.
            if (column.getWidthRange() == null || scaled > column.getWidthRange().getMinimum()) {
                factor -= weight;
                limitValue -= scaled;
                column.setWidth(ShapePath.fromValue(scaled, "mpt"));
            }
        }
    }

    /**
     * Unlike sumRange, this starts at index 1 and includes the last column; numbers past the
     * weights reuse the last weight.
     */
    public final int sumWeights(LengthContext ctx) {
        int idx = 1;
        int total = 0;
        int cols = getColumnCount();
        while (idx <= cols) {
            int accessor;
            if (idx < weights.size()) {
                accessor = idx;
            } else {
                accessor = weights.size() - 1;
            }
            if (weights.get_Item(accessor) != null) {
                total += weights.get_Item(accessor).resolve(ctx);
            }
            idx++;
        }
        return total;
    }

    /**
     * 1-based lookup. Any number past the defined slots returns the last defined slot.
     */
    public final TableColumn getColumn(int index) {
        TableColumn result;
        int definedCount = columns.size();
        if (index > definedCount) {
            // Columns beyond the defined ones reuse the last defined column
            if (index > columnCount) {
                columnCount = index;
                TableColumn first = getColumn(1);
                // The overflow is reported only for a number higher than any requested before, and
                // not when the table has exactly one defined column and it is implicit.
                if (definedCount != 1 || !first.isImplicit()) {
                    owner.reportColumnOverflow();
                }
            }
            result = columns.get_Item(definedCount - 1);
        } else {
            result = columns.get_Item(index - 1);
        }
        return result;
    }

    /**
     * buildColumns must run before rebuildWeights, because the weights are read from the filled
     * slots.
     */
    public ColumnDistributor(TableElement ownerElement) {
        this.owner = ownerElement;
        this.metrics = TableMetricsFactory.create(ownerElement);
        buildColumns();
        rebuildWeights();
    }

    /**
     * Like hasPercentColumn, but a non-fixed or zero width counts only if it is not a percent
     * length.
     */
    public final boolean hasFreeColumn(LengthContext ctxValue) {
        int cols = getColumnCount();
        int pointer = 1;

        while (pointer <= cols) {
            TableColumn cell = getColumn(pointer);

            if (!cell.getWidth().isFixed() || cell.getWidth().resolve(ctxValue) == 0) {
                if (!TypeUtil.is(cell.getWidth(), PercentLength.class)) {
                    return true;
                }
            }

            pointer++;
        }

        return false;
    }


    @Override
    public String toString() {
        return columns.toString();
    }
}
