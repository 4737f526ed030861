/*
 * Merged table cell that measures the border widths around its span. In table-display mode,
 * measureWidth and measureHeight take widths from the grid's layout strategy plus half the
 * vertical border spacing. Otherwise they scan one row entry added by addRow and halve its widest
 * border. The cell also carries indices, paddings, edge styles, border images and a cached weight;
 * getLayout stays null until initLayout runs.
 */
package com.aspose.slides.internal.volatile_;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.style2.CommonBordersAndPadding;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.imaging_text.ImageSource;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.layout.BorderWeights;
import com.aspose.slides.internal.layout.CellEdgeStyle;
import com.aspose.slides.internal.nodes.LayoutNode;
import com.aspose.slides.internal.sizing.WidthCase;
import com.aspose.slides.ms.System.MathHelper;

public class TableCell2 extends TableCell {
    private int colIndex;
    private int rowIndex;
    private List<ImageSource> borders;
    /**
     * Holds one cell array per addRow call and stays null until the first call, so measurements
     * outside table-display mode need at least one row.
     */
    private List<TableCell[]> rows;

    private boolean inverted;
    private int halfLineHeight;
    /**
     * Both paddings default to 9 until set.
     */
    private int leftPadding = 9;
    private int rightPadding = 9;
    private WidthCase layout;
    private CellEdgeStyle topStyle = CellEdgeStyle.DEFAULT;
    private CellEdgeStyle bottomStyle = CellEdgeStyle.DEFAULT;
    /**
     * Stays -1 until computeBorderWeight stores a result.
     */
    private int cachedWeight = -1;

    public TableCell2(Table p, int col) {
        super(p, 0, 0);
        colIndex = col;
        // Captured once from the table passed in; measureWidth and measureHeight use this flag,
        // not the table's later state.
        inverted = (p.getTable()).isTableDisplay();
        // Integer division, so a vertical spacing of 5 gives 2.
        halfLineHeight = p.getTable().getBorderSpacing().getVertical().getLength().getValue() / 2;
    }

    public final int measureWidth(int row, int end) {
        // in table-display mode the widths come from the grid's layout strategy
        if (inverted) {
            if (getGrid() == null) {
                return 0;
            }
            CommonBordersAndPadding strategy = getGrid().getLayoutStrategy();
            int w = 0;
            // Ends 0 and 1 share getBeforeWidth(false). End 2 returns 0 when side 0 has no style
            // and otherwise uses getBeforeWidth(true). Any other end returns 0 without the
            // spacing. Example: a before width of 4 with halfLineHeight 2 returns 6.
            switch (end) {
                case 0:
                case 1:
                    w = strategy.getBeforeWidth(false);
                    break;
                case 2:
                    if (strategy.getSideOrDefault(0).getStyle().isNone()) {
                        return 0;
                    }
                    w = strategy.getBeforeWidth(true);
                    break;
                default:
                    return 0;
            }
            return w + halfLineHeight;
        }
        // row picks one addRow entry, and the widest start border at this end is halved with
        // integer division, so widths 3 and 5 give 2.
        TableCell[] cs = rows.get_Item(row);
        int width = 0;
        for (int i = 0; i < cs.length; i++) {
            width = MathHelper.max(width, cs[i].getStartBorder(end).getWidth());
        }
        return width / 2;
    }

    public final int measureHeight(int col, int end) {
        if (inverted) {
            if (getGrid() == null) {
                return 0;
            }
            CommonBordersAndPadding strategy = getGrid().getLayoutStrategy();
            int h = 0;
            switch (end) {
                case 0:
                case 1:
                    h = strategy.getAfterWidth(false);
                    break;
                case 2:
                    if (strategy.getSideOrDefault(1).getStyle().isNone()) {
                        return 0;
                    }
                    h = strategy.getAfterWidth(true);
                    break;
                default:
                    return 0;
            }
            return h + halfLineHeight;
        }
        // The col argument indexes rows, like row in measureWidth; here the end borders are
        // compared, and side 1 and the after widths are used above.
        TableCell[] cs = rows.get_Item(col);
        int height = 0;
        for (int i = 0; i < cs.length; i++) {
            height = MathHelper.max(height, cs[i].getEndBorder(end).getWidth());
        }
        return height / 2;
    }

    public final void setBorders(List<ImageSource> borders) {
        this.borders = borders;
    }

    @Override
    public TableCell2 getPrimary() {
        // A merged cell is its own primary, unlike SimpleCell, which throws.
        return this;
    }

    public final void setTopStyle(CellEdgeStyle opt) {
        this.topStyle = opt;
    }

    public final void setBottomStyle(CellEdgeStyle opt) {
        this.bottomStyle = opt;
    }

    public final void addRow(TableCell[] cell) {
        if (rows == null)
            rows = new List<TableCell[]>();

        rows.addItem(cell);
    }

    public final List<ImageSource> getBorders() {
        return borders;
    }

    public final void setLeftPadding(int s) {
        leftPadding = s;
    }

    public final void setRightPadding(int s) {
        rightPadding = s;
    }

    public final int getTotalSize() {
        // Adds the start measurement of row entry 0 to the end measurement of the last grid row,
        // both at end 0.
        return measureWidth(0, 0) + measureTail(0);
    }

    // computes the combined weight of the borders and caches it
    public final int computeBorderWeight() {
        return cachedWeight = BorderWeights.compute(borders);
    }

    public final List<TableCell[]> getRows() {
        return rows;
    }

    public final CellEdgeStyle getBottomStyle() {
        return bottomStyle;
    }

    public final int getRowIndex() {
        return rowIndex;
    }

    public final int getColIndex() {
        return colIndex;
    }

    @Override
    public boolean isMerged() {
        return true;
    }

    public final int getLeftPadding() {
        return leftPadding;
    }

    public final int getRightPadding() {
        return rightPadding;
    }

    public final int measureTail(int end) {
        // Uses the grid's last row index, so a row count of 3 reads entry 2. The grid must be
        // non-null, because getGrid is called before measureHeight's own null check.
        return measureHeight(getGrid().getRowCount() - 1, end);
    }

    public final int[] getEdgeOffsets() {
        int[] result = new int[2];
        // Without a grid, both offsets stay 0.
        if (getGrid() == null) {
            return result;
        }

        // Reads the table through the grid at call time instead of using the inverted flag.
        if (getGrid().getTable().isTableDisplay()) {
            result[0] = getGrid().getLayoutStrategy().getStartWidth(false);
            result[1] = getGrid().getLayoutStrategy().getEndWidth(false);
            return result;
        }

        // The start offset is the widest top-edge border of each row's first cell, and the end
        // offset is the widest bottom-edge border of its last cell; every row array needs at least
        // one cell.
        for (int row = 0; row < rows.size(); row++) {
            TableCell[] cs = rows.get_Item(row);
            result[0] = MathHelper.max(result[0], cs[0].topEdge.getBorder().getWidth());
            result[1] = MathHelper.max(result[1], cs[cs.length - 1].bottomEdge.getBorder().getWidth());
        }
        return result;
    }

    public final boolean isSpanning() {
        // True when either grid count exceeds one.
        return getGrid().getRows() > 1 || getGrid().getRowCount() > 1;
    }

    // a border node is skipped in favour of its parent style
    public final CellStyle getCellStyle() {
        LayoutNode s = grid.getElement();
        // The chosen node must be a CellStyle, or the cast throws ClassCastException.
        return (CellStyle) (TypeUtil.isInstanceOf(s, Border.class) ? s.getParent() : s);
    }

    public final void initLayout() {
        // Until this runs, getLayout returns null.
        layout = new WidthCase(grid, this);
    }

    @Override
    public String toString() {
        CharBuilder builder = new CharBuilder(super.toString());
        builder.appendString(" rowIndex=").appendInt(rowIndex);
        builder.appendString(" colIndex=").appendInt(colIndex);
        return builder.toString();
    }

    public final void setRowIndex(int idx) {
        rowIndex = idx;
    }

    public final WidthCase getLayout() {
        return layout;
    }

    public final CellEdgeStyle getTopStyle() {
        return topStyle;
    }
}
