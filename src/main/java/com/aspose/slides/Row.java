/*
 * Models one table row as an ordered list of cells, one per column, whose position and height are
 * computed lazily through the parent RowCollection and Table. getIndex and getTop ask the
 * collection to refresh before reading index and top, and getHeight asks the table to update
 * layout before reading height. updateHeight feeds a measured height back and invalidates the
 * collection's layout when it changes. Cell insertion and removal bind new cells to the
 * collection's columns by position and then notify the table. The setTextFormat overloads walk
 * cells, then paragraphs, then portions, disposing each enumerator in a finally block.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.collections.CastingEnumerator;
import com.aspose.slides.internal.collections.CastingJavaEnumerator;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.SystemArray;

public final class Row extends CellCollection implements IRow {
    /**
     * Stays -1 until read through getIndex, which calls updateIndices on the row collection before
     * returning it, so read it only through getIndex.
     */
    int index = -1;

    /**
     * Read through getTop, which calls updateTops on the row collection first, so the raw field
     * can be stale.
     */
    double top = 0;

    private double minimalHeight;

    private double height;

    /**
     * Position in this list is the column index; getCell, insertCells and layoutCells rely on it
     * lining up with getRowCollection().columns.
     */
    List<ICell> cells = new List<ICell>();

    private RowFormat rowFormat;

    /**
     * Applies the given paragraph format to all paragraphs in the cells of the row.
     *
     * @param value The text format.
     */
    @Override
    public final void setTextFormat(IParagraphFormat value) {
        List.Enumerator<ICell> iterator = cells.iterator();
        try {
            while (iterator.hasNext()) {
                ICell cell = iterator.next();
                // Each paragraph's format is cast to ParagraphFormat below, so a paragraph with
                // any other format implementation fails with ClassCastException.
                IGenericEnumerator<IParagraph> iterator2 = cell.getTextFrame().getParagraphs().iterator();
                try {
                    while (iterator2.hasNext()) {
                        IParagraph para = iterator2.next();
                        ((ParagraphFormat) para.getParagraphFormat()).applyFormat(value);
                    }
                } finally {
                    if (TypeUtil.implementsType(iterator2, IDisposable.class))
                        iterator2.dispose();
                }
            }
        } finally {
            if (TypeUtil.implementsType(iterator, IDisposable.class))
                iterator.dispose();
        }
    }

    /**
     * Applies the given portion format to all portions in the cells of the row.
     *
     * @param value The text format.
     */
    @Override
    public final void setTextFormat(IPortionFormat value) {
        List.Enumerator<ICell> iterator = cells.iterator();
        try {
            while (iterator.hasNext()) {
                ICell cell = iterator.next();
                IGenericEnumerator<IParagraph> iterator2 = cell.getTextFrame().getParagraphs().iterator();
                try {
                    while (iterator2.hasNext()) {
                        IParagraph para = iterator2.next();
                        IGenericEnumerator<IPortion> iterator3 = para.getPortions().iterator();
                        try {
                            while (iterator3.hasNext()) {
                                IPortion portion = iterator3.next();
                                ((PortionFormat) portion.getPortionFormat()).applyFormat(value);
                            }
                        } finally {
                            if (TypeUtil.implementsType(iterator3, IDisposable.class))
                                iterator3.dispose();
                        }
                    }
                } finally {
                    if (TypeUtil.implementsType(iterator2, IDisposable.class))
                        iterator2.dispose();
                }
            }
        } finally {
            if (TypeUtil.implementsType(iterator, IDisposable.class))
                iterator.dispose();
        }
    }

    /**
     * Applies the given text frame format to all cells of the row.
     *
     * @param value The text frame format.
     */
    @Override
    public final void setTextFormat(ITextFrameFormat value) {
        List.Enumerator<ICell> iterator = cells.iterator();
        try {
            while (iterator.hasNext()) {
                // The cast to Cell is needed for applyTextFrameFormat; the value is applied both
                // to the cell's text frame format and to the cell itself.
                Cell cell = (Cell) iterator.next();
                ((TextFrameFormat) cell.getTextFrame().getTextFrameFormat()).applyFormat(value);
                cell.applyTextFrameFormat(value);
            }
        } finally {
            if (TypeUtil.implementsType(iterator, IDisposable.class))
                iterator.dispose();
        }
    }

    /**
     * Height starts equal to the minimal height until layout reports a measured value through
     * updateHeight; RowFormat is built last with this row as its parent.
     */
    Row(RowCollection parent, double minimalHeight) {
        super(parent);
        this.minimalHeight = minimalHeight;
        this.height = minimalHeight;
        this.rowFormat = new RowFormat(this);
    }

    @Override
    Cell getCell(int colIdx) {
        // Out-of-range indices, including negatives, yield null instead of an exception;
        // layoutCells and removeCells turn that null into NullReferenceException.
        if ((colIdx >= 0) && (colIdx < size())) {
            return (Cell) cells.get_Item(colIdx);
        }

        return null;
    }

    @Override
    Table getTable() {
        return getRowCollection().getTable();
    }

    @Override
    int getCellCount() {
        return cells.size();
    }

    final int getIndex() {
        getRowCollection().updateIndices();
        return index;
    }

    final double getTop() {
        getRowCollection().updateTops();
        return top;
    }

    boolean layoutDirty = false;

    /**
     * Only a real change marks the collection's layout invalid, so reporting the same height again
     * keeps the cached layout.
     */
    final void updateHeight(double heightNow) {
        if (height != heightNow) {
            getRowCollection().layoutValid = false;
        }

        height = heightNow;
    }

    @Override
    public void copyTo(SystemArray array, int index) {
        // An empty row returns without touching the array.
        if (size() < 1)
            return;

        cells.copyTo(array, index);
    }

    final void ensureCells(int count) {
        if (cells.size() < count) {
            // The -1 start selects the append branch of insertCells; e.g. with 3 cells and count 5
            // it appends 2 cells bound to columns 3 and 4.
            insertCells(-1, count - cells.size()); // at end
        }
    }

    final void layoutCells() {
        // While layoutDirty is true, calls return immediately, so the reset loop and the table
        // notification run only on a call made while it is false.
        if (layoutDirty) {
            return;
        }

        layoutDirty = true;

        // j advances by the merge origin's column span, so columns covered by a horizontal merge
        // are skipped; e.g. an origin spanning 2 columns at j=0 moves j straight to 2.
        for (int j = 0; j < size(); ) {
            if (getCell(j) == null) {
                throw new NullReferenceException("Cell couldn't be empty.");
            }

            Cell cell = getCell(j).getMergeOrigin();
            cell.resetLayout();
            j += cell.getColSpan();
        }

        getTable().onCellsChanged();
    }

    final void removeCells(int startIndex, int count) {
        for (int i = 0; i < count; ++i) {
            // Post-increment walks startIndex through the range, so after the loop startIndex -
            // count is the original start; e.g. start 2, count 3 detaches cells 2, 3 and 4, ends
            // at 5, then removes the range starting at 2 with length 3.
            Cell cell = getCell(startIndex++);
            // A missing index throws after earlier cells in the range have already been detached
            // but before anything is removed from the list.
            if (cell == null) {
                throw new NullReferenceException("Cell couldn't be empty.");
            }
            cell.detach();
        }

        cells.removeRange(startIndex - count, count);
        getTable().onCellsChanged();
    }

    final void insertCells(int startIndex, int count) {
        if (count < 1) {
            return;
        }

        // An in-range start inserts ahead of the existing cell there, each new cell taking the
        // column at its own insertion position; any other start, including -1 or size(), appends.
        if ((startIndex >= 0) && (startIndex < size())) {
            while (count > 0) {
                count--;
                Cell cell = new Cell(this, (Column) getRowCollection().columns.get_Item(startIndex));
                cells.insertItem(startIndex++, cell);
            }
        } else {
            while (count > 0) {
                count--;
                // Appended cells take the column at the current list size, so the columns
                // collection must already hold a column for each new position; only appended cells
                // also get their text set to the empty string.
                Cell cell = new Cell(this, (Column) getRowCollection().columns.get_Item(cells.size()));
                cells.addItem(cell);
                cell.getTextFrame().setText("");
            }
        }

        getTable().onCellsChanged();
    }

    @Override
    IGenericEnumerator<ICell> iterateCells() {
        // Enumerates a clone of the list enumerator, converting each element through
        // cellConverter.
        return new CastingEnumerator<ICell>(cells.iterator().Clone(), CellCollection.cellConverter, null);
    }

    @Override
    IGenericEnumerator<ICell> iterateCellsSnapshot() {
        return new CastingJavaEnumerator<ICell>(cells.iteratorJava().Clone(), CellCollection.cellConverter, null);
    }

    /**
     * Returns row height. Height depends of contents.
     *
     * @return Row height.
     */
    @Override
    public final double getHeight() {
        // Table layout is updated first so the height is read after any pending layout work.
        getTable().updateLayout(false);
        return height;
    }

    /**
     * Specifies the minimum row height. At rendering, the actual row height depends of contents.
     *
     * @return Minimum row height.
     */
    @Override
    public final double getMinimalHeight() {
        return minimalHeight;
    }

    /**
     * Sets the minimum row height. At rendering, the actual row height depends of contents.
     *
     * @param value The row height.
     */
    @Override
    public final void setMinimalHeight(double value) {
        // Infinite values are stored as 0; any stored value that differs from the current height
        // resets cell layouts, e.g. raising the minimum from 20 to 30 on a row 20 high calls
        // layoutCells.
        minimalHeight = DoubleUtils.isInfinity(value) ? 0 : value;

        if (minimalHeight != height)
            layoutCells();
    }

    @Override
    public final IRowFormat getRowFormat() {
        return rowFormat;
    }

    final RowCollection getRowCollection() {
        return TypeUtil.castAs(getParent_Immediate(), RowCollection.class);
    }
}
