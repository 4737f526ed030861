/*
 * Lays out table rows one at a time. collect adds the cell parts of a row fragment column by
 * column. When a later row arrives, or when finish is called, flushLayout sizes the pending row
 * from the cells that end in it, emits their areas and border decorations under a new row node,
 * and advances position. Row start positions are kept in offsets relative to baseIndex, so a cell
 * spanning several rows is sized from the row where it began. startLine and addRun register nodes
 * that finish places over the height laid out since startLine.
 */
package com.aspose.slides.internal.layout3;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.areas.AreaContext;
import com.aspose.slides.internal.areas.AreaItem;
import com.aspose.slides.internal.areas.AreaListMarks;
import com.aspose.slides.internal.areas.AreaListRange;
import com.aspose.slides.internal.areas.AreaSubList;
import com.aspose.slides.internal.layout.EvalEnvironment;
import com.aspose.slides.internal.layout.NodeUtils;
import com.aspose.slides.internal.style2.CommonBordersAndPadding;
import com.aspose.slides.internal.iteration.Cursor;
import com.aspose.slides.internal.iteration.IndexedCursor;
import com.aspose.slides.internal.imaging_text.ListCursor;
import com.aspose.slides.internal.xmlwriter2.RowProperties;
import com.aspose.slides.internal.nodes.BooleanBinding;
import com.aspose.slides.internal.nodes.CharNode;
import com.aspose.slides.internal.nodes.Node;
import com.aspose.slides.internal.tables.CellContent;
import com.aspose.slides.internal.volatile_.CellStyle;
import com.aspose.slides.internal.volatile_.SimpleCell;
import com.aspose.slides.internal.volatile_.TableCell;
import com.aspose.slides.internal.tables.TableColumn;
import com.aspose.slides.internal.volatile_.TableElement;
import com.aspose.slides.internal.tables.TableRow;
import com.aspose.slides.ms.System.MathHelper;

public class LineLayout {
    private TableFormatter explosionFactory;
    private EvalEnvironment spPr;
    private int count;
    /**
     * Height of the pending cell in each column: its leading space, plus each part's content
     * height, plus continuation spaces; filled by collect.
     */
    private int[] advances;
    /**
     * Per-column flag that picks the leading space in collect and edge mode 1 in flushLayout; it
     * is cleared for a column once its cell or decoration is emitted.
     */
    private boolean[] dirty;
    /**
     * First collected part of the pending cell in each column; null when nothing is pending, and
     * reset to null once the cell is emitted.
     */
    private CellPart[] leftCells;
    /**
     * Last collected part in each column; its trailing and bottom space close the cell height.
     */
    private CellPart[] rightCells;
    /**
     * Row index that offsets entry 0 belongs to; -1 until collect starts a group, and reset to -1
     * by a final flush.
     */
    private int baseIndex;
    /**
     * Row whose cells and decorations get the beginning flag; it starts as the first group's base
     * row and is set to Integer.MAX_VALUE after a final flush.
     */
    private int splitIndex;
    /**
     * Position recorded by startLine; finish places pending runs over the span from here to
     * position.
     */
    private int lastPosition;
    /**
     * Assigned only in startLine, and only when the border style has content, so addRun needs such
     * a startLine call first.
     */
    private List<CharNode> pendingRuns = null;
    private CommonBordersAndPadding activeRun;
    /**
     * Start position of each row since baseIndex, indexed by row index minus baseIndex.
     */
    private List<Integer> offsets;
    private TableRow lineSource;
    private int position;

    public final int getPosition() {
        return this.position;
    }

    public LineLayout(TableFormatter explosionFactory, EvalEnvironment spPr) {
        position = 0;
        lineSource = null;
        offsets = new List<Integer>();
        lastPosition = 0;
        this.explosionFactory = explosionFactory;
        this.spPr = spPr;
        count = explosionFactory.getGrid().getColumnCount();
        advances = new int[count];
        dirty = new boolean[count];
        leftCells = new CellPart[count];
        rightCells = new CellPart[count];
        // -1 marks that no row group has started; collect sets both on its first call.
        baseIndex = -1;
        splitIndex = -1;
    }

    public final void markAllDirty() {
        for (int i = 0; i < dirty.length; ++i)
            dirty[i] = true;
    }

    public final void clearDirty() {
        for (int i = 0; i < dirty.length; ++i)
            dirty[i] = false;
    }

    // Смещение строки с данным индексом, отсчитанное от baseIndex.
    private int offsetAt(int index) {
        // Example: with baseIndex 3, index 5 reads offsets entry 2.
        return offsets.get_Item(index - baseIndex);
    }

    // Размещает накопленную строку и сдвигает позицию на её высоту.
    private void flushLayout(boolean isFlush, boolean isBreak) {
        // Records the current position as the pending row's start if it has no entry yet, so
        // offsetAt works for it below.
        ensureCapacity(lineSource.getIndex(), position);
        int totalHeight = 0;
        boolean allDirty = true;
        boolean allFlush = true;
        // First pass finds the row height: the largest extra height beyond position that any cell
        // ending here needs, measured from its start row, clamped to baseIndex. Example: start
        // offset 100, advance 70 plus 6 trailing and 4 bottom space, position 150 gives 30.
        for (int col = 0; col < count; ++col) {
            TableCell cell = lineSource.getCell(col);
            if (cell.isPlaceholder())
                continue;
            if (cell.getRemainingRows() == 0 && (isFlush || cell.isLastInSpan()) && leftCells[col] != null) {
                int cellHeight = advances[col] + rightCells[col].getTrailingSpace() + rightCells[col].getBottomSpace(isFlush);
                totalHeight = MathHelper.max(totalHeight,
                        offsetAt(MathHelper.max(leftCells[col].content.getRowIndex(), baseIndex)) + cellHeight - position);
            }
            // allDirty stays true only if every pending first part has a leading edge; allFlush
            // stays true only if every last part has a trailing edge.
            if (leftCells[col] != null && !leftCells[col].hasLeadingEdge())
                allDirty = false;
            if (rightCells[col] != null && !rightCells[col].hasTrailingEdge())
                allFlush = false;
        }

        // The row node is the context's current node while cells and decorations are emitted, and
        // the previous node is restored afterwards.
        CharNode top = new CharNode();
        LayoutContext graphics = explosionFactory.getContext();
        RowProperties line = lineSource.getProperties();
        if (line != null)
            NodeUtils.copyAttributes(top, line.getAttributes());
        CharNode prev = graphics.currentNode;
        prev.addChild(top);
        graphics.currentNode = top;
        top.setWidth(graphics.getWidth());
        for (int col = 0; col < count; ++col) {
            TableCell cell = lineSource.getCell(col);
            if (cell.isPlaceholder() && !explosionFactory.isBorderless()) {
                // Режим края: 1 или 0 по флагу, 2 — если край есть не у всех ячеек.
                int left = allDirty ? dirty[col] ? 1 : 0 : 2;
                int right = allFlush ? isFlush ? 1 : 0 : 2;
                emitDecoration((SimpleCell) cell, lineSource.getIndex(), col, totalHeight, left, right, isBreak);
                dirty[col] = false;
            } else {
                // Skips cells that do not end in this row: cells still spanning rows, cells not
                // last in their span on a non-final flush, or columns with nothing collected.
                if (cell.getRemainingRows() != 0 || !isFlush && !cell.isLastInSpan() || leftCells[col] == null)
                    continue;
                // Edge modes per cell: 2 when the part lacks that edge; otherwise 1 or 0, taken
                // from the dirty flag for the top and from isFlush for the bottom.
                int requiredBorder = leftCells[col].hasLeadingEdge()
                        ? (dirty[col] ? 1 : 0)
                        : 2;
                int width = rightCells[col].hasTrailingEdge()
                        ? (isFlush ? 1 : 0)
                        : 2;
                emitCell(leftCells[col].content, leftCells[col].startIndex, rightCells[col].endIndex, totalHeight,
                        requiredBorder, width, isBreak);
                // Clearing the start part and the flag of every spanned column lets the next
                // collect begin a new cell there.
                leftCells[col] = null;
                for (int i = col; i < col + cell.getSpan().getColumnCount(); ++i)
                    dirty[i] = false;
            }
        }

        top.setHeight(totalHeight);
        top.setType(2);
        graphics.currentNode = prev;
        // position advances only after emitting, so emitCell and emitDecoration see the row's
        // start.
        position += totalHeight;
        // A final flush ends the row group, so the next collect starts fresh offsets at its own
        // row; splitIndex then stays at MAX_VALUE because collect resets it only while negative.
        if (isFlush) {
            lineSource = null;
            baseIndex = -1;
            offsets.clear();
            splitIndex = Integer.MAX_VALUE;
        }
    }

    // Суммирует длины элементов от первой границы после index1 до index2.
    private static int measureRange(CellContent element, int index1, int index2) {
        // An empty range measures 0.
        if (index1 > index2)
            return 0;
        int num = 0;
        IndexedCursor cursor = new ListCursor<>(element.getAreas(), index1);
        boolean includeFixed = false;
        // Scans forward to the first boundary item; if none is met by index2, the result stays 0.
        while (cursor.getIndex() <= index2 && !includeFixed)
            includeFixed = ((AreaItem) cursor.next()).isBoundary();
        if (((AreaItem) cursor.current()).isBoundary()) {
            // After the boundary, only the lengths of boundary and spacer items are added,
            // followed by the measure of the final item.
            while (cursor.getIndex() < index2) {
                AreaItem current = (AreaItem) cursor.next();
                if (current.isBoundary() || current.isSpacer())
                    num += current.getLength();
            }

            num += AreaMetrics.measure((AreaItem) cursor.next());
        }

        return num;
    }

    private void ensureCapacity(int index, int last) {
        // Pads with last, so every row not yet recorded up to index gets the same start. Example:
        // baseIndex 3, size 1, index 5, last 120 appends 120 twice.
        for (int pos = offsets.size(); pos <= index - baseIndex; ++pos)
            offsets.addItem(last);
    }

    public final void collect(RowFragment cell) {
        // A new group starts from the fragment's first row; an ongoing group follows its last row.
        TableRow collectSource = lineSource != null ? cell.getLastRow() : cell.getFirstRow();
        if (lineSource == null) {
            lineSource = collectSource;
        } else {
            // A fragment that reaches a later row first closes the pending row with a non-final
            // flush, so its height is fixed before the new row's offset is recorded.
            if (collectSource.getIndex() > lineSource.getIndex()) {
                flushLayout(false, false);
                lineSource = collectSource;
            }
        }

        if (baseIndex < 0) {
            baseIndex = lineSource.getIndex();
            if (splitIndex < 0)
                splitIndex = baseIndex;
        }

        Cursor parts = new ListCursor<>(cell.parts);
        while (parts.hasNext()) {
            CellPart at = (CellPart) parts.next();
            int col = at.content.getColumnIndex();
            // Example: a first part with leading space 4 and content 20 gives 24; a second part
            // with continuation 2 and content 10 raises it to 36.
            if (leftCells[col] == null) {
                leftCells[col] = at;
                advances[col] = at.getLeadingSpace(dirty[col]);
            } else {
                advances[col] += at.getContinuationSpace();
            }
            advances[col] += at.getContentHeight();
            rightCells[col] = at;
        }
    }

    public final void addRun(CharNode node) {
        explosionFactory.getContext().trackNode(node);
        pendingRuns.addItem(node);
    }

    public final void startLine(CellStyle spMath) {
        CommonBordersAndPadding run = spMath.getBorders();
        // Borders without content leave activeRun and pendingRuns unchanged, but lastPosition is
        // still updated.
        if (run.hasContent()) {
            activeRun = run;
            if (pendingRuns == null)
                pendingRuns = new List<CharNode>();
        }

        lastPosition = position;
    }

    private void emitCell(CellContent element, int index, int index2, int top, int frame, int cell, boolean bounds) {
        int num1 = lineSource.getIndex();
        int rowIndex = element.getRowIndex();
        // startRow is the cell's start row, clamped to baseIndex.
        int startRow = baseIndex;
        int num2;
        if (rowIndex >= startRow) {
            startRow = element.getRowIndex();
            // num2 is the height of the cell's first row: the offset gap to the next row, or top
            // when the cell starts in the current row, and 0 when it began in an earlier group.
            num2 = startRow < num1 ? offsetAt(startRow + 1) - offsetAt(startRow) : top;
        } else {
            num2 = 0;
        }
        int[] rowHeights;
        // Row heights run from startRow to the current row, with top as the last entry. Example:
        // rows 3 and 4 at offsets 100 and 130, top 25, and a cell from row 3 give {30, 25}.
        if (!explosionFactory.getContext().getTable().isCollapsed() && element.needsRowHeights()) {
            int num3 = num1 - startRow;
            rowHeights = new int[num3 + 1];
            int num4 = offsetAt(startRow);
            for (int index3 = 0; index3 < num3; ++index3) {
                int num5 = offsetAt(startRow + index3 + 1);
                rowHeights[index3] = num5 - num4;
                num4 = num5;
            }

            rowHeights[num3] = top;
        } else {
            rowHeights = null;
        }

        int startOffset = offsetAt(startRow);
        // The cell height spans from its start offset to the bottom of this row; with the numbers
        // above, 25 + 130 - 100 = 55.
        int num6 = top + position - startOffset;
        CellArea cell1 = element.getArea();
        cell1.setXOffset(explosionFactory.getCellOffset(element));
        cell1.setYOffset(startOffset);
        cell1.setMeasuredHeight(measureRange(element, index, index2));
        cell1.setHeight(num6);
        int mark = AreaListMarks.getMark(element.getAreas(), index);
        if (index2 >= 0)
            AreaListRange.applyMark(element.getAreas(), index, index2, mark);
        // The sublist covers items index through index2 inclusive, and the row bounds passed in
        // are relative to the cell's own row index.
        cell1.layout(new AreaSubList<>(element.getAreas(), index, index2 + 1), spPr, rowHeights,
                startRow - element.getRowIndex(), num1 - element.getRowIndex(), frame, cell, startRow == splitIndex,
                bounds, this, num2);
    }

    private void emitDecoration(SimpleCell simpleCell, int index1, int index2, int top, int frame, int cell,
            boolean bounds) {
        CommonBordersAndPadding.BorderInfo top1 = simpleCell.getTopBorder(frame);
        CommonBordersAndPadding.BorderInfo borderInfo = simpleCell.getBottomBorder(cell);
        CommonBordersAndPadding.BorderInfo left = simpleCell.getLeftBorder();
        CommonBordersAndPadding.BorderInfo right = simpleCell.getRightBorder();
        // Nothing is drawn when all four borders have zero width.
        if (top1.getWidth() == 0 && borderInfo.getWidth() == 0 && left.getWidth() == 0 && right.getWidth() == 0)
            return;
        LayoutContext graphics = explosionFactory.getContext();
        TableElement table = graphics.getTable();
        TableColumn tableRow = explosionFactory.getGrid().getColumn(index2 + 1);
        boolean beginning = index1 == splitIndex;
        boolean first = index2 == 0;
        boolean last = index2 == table.getColumnCount() - 1;
        // The box is inset by half of the two border widths on each axis. Example: width 100 with
        // left 2 and right 4 gives 97.
        int num1 = tableRow.getWidth().resolve(graphics) - (left.getWidth() + right.getWidth()) / 2;
        int num2 = top - (top1.getWidth() + borderInfo.getWidth()) / 2;
        CharNode baseNode = new CharNode();
        baseNode.setType(2);
        baseNode.setProperty(BooleanBinding.Group, Boolean.TRUE);
        baseNode.setWidth(num1);
        baseNode.setHeight(num2);
        baseNode.setX(explosionFactory.getColumnOffset(index2) + left.getWidth() / 2, false, false);
        baseNode.setY(offsetAt(index1) - top1.getWidth() / 2, false, false);
        // The flags are, in order: the row is splitIndex, the break flag, the first column, and
        // the last column.
        NodeUtils.addBorders(baseNode, top1, borderInfo, left, right, new boolean[]
                {beginning, bounds, first, last});
        graphics.addNode(baseNode);
    }

    public final void finish(boolean isFlush, boolean isBreak) {
        // Flushes first, so position includes the last row before the runs are sized.
        flushLayout(isFlush, isBreak);
        if (activeRun != null) {
            AreaContext graphics = explosionFactory.getContext();
            Cursor runs = new ListCursor<>(pendingRuns);
            while (runs.hasNext()) {
                Node node1 = (CharNode) runs.next();
                // Each run is shifted by its own negated x and moved to lastPosition, then given
                // the full context width and the height laid out since startLine.
                NodeUtils.placeNode(node1, activeRun, graphics, -node1.getX(), lastPosition - node1.getY(),
                        graphics.getWidth(), position - lastPosition);
            }

            activeRun = null;
            // The runs are cleared, but the list is kept for the next startLine.
            pendingRuns.clear();
        }
    }
}
