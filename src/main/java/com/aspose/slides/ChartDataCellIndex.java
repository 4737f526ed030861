/*
 * Indexes a worksheet's chart data cells by name in three nested sorted maps: column letters, then
 * a bucket holding the row number divided by 1000 and floored, then the row number text. For
 * example, the cell "B1234" is stored under "B", bucket 1 and key "1234". Every lookup splits a
 * name at its first digit into these keys. addCell builds any missing level and widens the row and
 * column bounds. Those bounds start at Integer.MAX_VALUE for the minimums and Integer.MIN_VALUE
 * for the maximums, so the first added cell sets all four, and getCellRange clamps requested
 * rectangles to them.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.IntHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

final class ChartDataCellIndex implements
        IGenericEnumerable<KeyValuePair<String, SortedList<Long, SortedList<String, ChartDataCell>>>> {
    ChartDataWorksheet worksheet;

    /**
     * Bounds of the rows and columns of all cells added since construction or the last clear;
     * addCell only widens them.
     */
    private int minColumn;
    private int maxColumn;
    private int minRow;
    private int maxRow;
    /**
     * Keyed by 0-based row or column index; SheetIndexLoader keeps the first flag seen for each
     * index.
     */
    SortedList<Long, Boolean> hiddenRows = new SortedList();
    SortedList<Long, Boolean> hiddenColumns = new SortedList();

    final int getMinRow() {
        return minRow;
    }

    final int getMinColumn() {
        return minColumn;
    }

    final int getMaxRow() {
        return maxRow;
    }

    final int getMaxColumn() {
        return maxColumn;
    }

    /**
     * Returns the position of the first ASCII digit, or -1 when there is none; for "AB12" it is 2.
     */
    private int indexOfFirstDigit(String reference) {
        for (int i = 0; i < reference.length(); ++i) {
            if ((reference.charAt(i) >= '0' && reference.charAt(i) <= '9'))
                return i;
        }
        return -1;
    }

    private void setMaxColumn(int value) {
        maxColumn = value;
    }

    /**
     * Negative coordinates throw; otherwise the lookup goes through the cell name, so it only
     * finds existing cells and never creates one.
     */
    final ChartDataCell findCell(int row, int column) {
        if (row < 0)
            throw new ArgumentOutOfRangeException("row");

        if (column < 0)
            throw new ArgumentOutOfRangeException("column");

        return findCellByName(toCellName(row, column));
    }

    /**
     * Unlike findCell, this does not check for negative coordinates and never returns null: a
     * missing cell is created and added.
     */
    public final ChartDataCell getOrCreateCell(int row, int column) {
        return getOrCreateCellByName(toCellName(row, column));
    }

    /**
     * Turns a 0-based column into one to three letters and a 0-based row into a 1-based number.
     * Column 26 gives num 1 and "AA", column 701 gives num 26 and "ZZ", and column 16383 gives num
     * 630, above 26, and "XFD"; so (4, 27) becomes "AB5".
     */
    static String toCellName(int row, int column) {
        String col;
        final int count = 26;
        final String range = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        int num = column / count;
        if (num > count)
            col = StringHelper.concatValues(new Object[] { CharHelper.charToString(range.charAt(((num - 1) / count - 1) % count)),
                    range.charAt((num - 1) % count), range.charAt(column % count) });

        else if (num > 0)
            col = StringHelper.concatValues(CharHelper.charToString(range.charAt(num - 1)),
                    Character.valueOf(range.charAt(column - num * count)));

        else
            col = CharHelper.charToString(range.charAt(column));

        return StringHelper.concat(col, IntHelper.toString(row + 1));
    }

    final ChartDataCell findCellByName(String cellName) {
        if (cellName == null)
            throw new ArgumentNullException("cellName");

        if (StringHelper.equals(cellName, StringHelper.EMPTY))
            throw new ArgumentException("The argument is empty string.", "cellName");

        int indexOfFirstDigit = this.indexOfFirstDigit(cellName);
        if (indexOfFirstDigit == -1) {
            throw new ArgumentException("The argument has not correct format.", "cellName");
        }

        // The split keeps the exact spelling, so the inner key is the row text itself, and a name
        // must use the same digits it was added with to be found.
        String column = StringHelper.substring(cellName, 0, indexOfFirstDigit);
        String row = StringHelper.substringFrom(cellName, indexOfFirstDigit);
        // rows of a column are grouped in buckets of 1000
        long rowIndex = TypeUtil.toLong(MathHelper.floor(Long.parseLong(row) / 1000.0), 14);
        SortedList[] rowsOut = { null };
        // A missing column or bucket returns null without creating anything.
        boolean columnMissing = !columns.tryGetValue(column, rowsOut);
        SortedList rows = rowsOut[0];
        if (columnMissing)
            return null;

        SortedList[] cellsOut = { null };
        boolean rowMissing = !rows.tryGetValue(rowIndex, cellsOut);

        SortedList cells = cellsOut[0];
        if (rowMissing)
            return null;

        ChartDataCell[] cellOut = { null };
        cells.tryGetValue(row, cellOut);
        return cellOut[0];
    }

    public final ChartDataCell getOrCreateCellByName(String cellName) {
        // No argument checks are made here, unlike findCellByName; the first digit marks where the
        // row part starts.
        int index = StringHelper.indexOfAny(cellName, new char[] { '1', '2', '3', '4', '5', '6', '7', '8', '9', '0'});

        String column = StringHelper.substring(cellName, 0, index);
        String row = StringHelper.substringFrom(cellName, index);
        long rowIndex = TypeUtil.toLong(MathHelper.floor(Long.parseLong(row) / 1000.0), 14);
        SortedList[] rowsOut = { null };
        boolean columnFound = columns.tryGetValue(column, rowsOut);

        SortedList rows = rowsOut[0];
        if (columnFound) {
            SortedList[] cellsOut = { null };
            boolean rowFound = rows.tryGetValue(rowIndex, cellsOut);

            SortedList cells = cellsOut[0];
            if (rowFound) {
                ChartDataCell[] cellOut = { null };
                boolean cellFound = cells.tryGetValue(row, cellOut);

                ChartDataCell cell = cellOut[0];
                if (cellFound)
                    return cell;
            }

        }

        // A new cell is made from the name, added through addCell so the bounds grow, and marked
        // loaded.
        ChartDataCell cell = new ChartDataCell(this, cellName);
        addCell(cell);
        cell.loaded = true;
        return cell;
    }

    private void setMinColumn(int value) {
        minColumn = value;
    }

    private void setMaxRow(int value) {
        maxRow = value;
    }

    final IGenericList<ChartDataCell> getCellRange(int firstRow, int firstColumn, int lastRow, int lastColumn) {
        if (firstRow < 0)
            throw new ArgumentOutOfRangeException("firstRow");

        if (firstColumn < 0)
            throw new ArgumentOutOfRangeException("firstColumn");

        if (lastRow < 0)
            throw new ArgumentOutOfRangeException("lastRow");

        if (lastColumn < 0)
            throw new ArgumentOutOfRangeException("lastColumn");

        // Corners may be given in either order: (5, 3, 2, 1) is read as rows 2 to 5 and columns 1
        // to 3.
        int startRow = MathHelper.min(firstRow, lastRow);
        int startColumn = MathHelper.min(firstColumn, lastColumn);
        int endRow = MathHelper.max(firstRow, lastRow);
        int endColumn = MathHelper.max(firstColumn, lastColumn);
        // The rectangle is clamped to the bounds of added cells; on an empty index the start
        // exceeds the end, so the result is empty.
        if (getMinRow() > startRow)
            startRow = getMinRow();

        if (getMinColumn() > startColumn)
            startColumn = getMinColumn();

        if (getMaxRow() < endRow)
            endRow = getMaxRow();

        if (getMaxColumn() < endColumn)
            endColumn = getMaxColumn();

        List<ChartDataCell> result = new List();
        int fromRow = startRow;
        int toRow = endRow;

        // Cells are collected row by row, left to right within each row.
        for (int row = fromRow; row <= toRow; row++) {
            int fromColumn = startColumn;
            int toColumn = endColumn;

            for (int column = fromColumn; column <= toColumn; column++) {
                ChartDataCell existing = this.findCell(row, column);
                // Only cells that exist and are not blank are returned; getOrCreateCell then finds
                // that same cell, so nothing is created.
                if (existing != null && !existing.getCellData().isBlank())
                    result.addItem(getOrCreateCell(row, column));

            }

        }

        List<ChartDataCell> rangeCells = result;
        return rangeCells;
    }

    private void setMinRow(int value) {
        minRow = value;
    }

    /**
     * The cell's name must already be set, since every key comes from it; a new column or bucket
     * gets its nested maps made here.
     */
    final void addCell(ChartDataCell cell) {
        int digitIndex = indexOfFirstDigit(cell.getName());
        String name = StringHelper.substring(cell.getName(), 0, digitIndex);
        String val = StringHelper.substringFrom(cell.getName(), digitIndex);
        long rowKey = TypeUtil.toLong(MathHelper.floor(Long.parseLong(val) / 1000.0), 14);
        SortedList[] rowsOut = { null };
        boolean columnMissing = !columns.tryGetValue(name, rowsOut);
        SortedList rows = rowsOut[0];
        if (columnMissing) {
            SortedList<Long, SortedList<String, ChartDataCell> > newRows = new SortedList();
            SortedList<String, ChartDataCell> newCells = new SortedList();
            newCells.addItem(val, cell);
            newRows.addItem(rowKey, newCells);
            columns.addItem(name, newRows);
        } else {
            SortedList[] cellsOut = { null };
            boolean rowMissing = !rows.tryGetValue(rowKey, cellsOut);
            SortedList cells = cellsOut[0];
            if (rowMissing) {
                SortedList<String, ChartDataCell> newCells = new SortedList();
                newCells.addItem(val, cell);
                rows.addItem(rowKey, newCells);
            } else {
                cells.addItem(val, cell);
            }

        }

        // Bounds use the cell's own row and column values, not the name keys.
        if (cell.getRow() < getMinRow())
            setMinRow(cell.getRow());

        if (cell.getRow() > getMaxRow())
            setMaxRow(cell.getRow());

        if (cell.getColumn() < getMinColumn())
            setMinColumn(cell.getColumn());

        if (cell.getColumn() > getMaxColumn())
            setMaxColumn(cell.getColumn());
    }

    /**
     * Reads every "c" element under every "row" element of the spreadsheetml main namespace in
     * document order; each must be an XmlCellElement and becomes a cell added through addCell.
     */
    final void loadRows(DrawingXmlElement parent, List<SheetRef> sheetRefs) {
        DrawingXmlElement[] rows = parent.findElements("row", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
        int i = 0;
        for ( ; i < rows.length; i += 1) {
            DrawingXmlElement[] cells = ((DrawingXmlElement) rows[i]).findElements("c", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
            int j = 0;
            for (; j < cells.length; ++j) {
                XmlCellElement element = (XmlCellElement) cells[j];
                ChartDataCell cell = new ChartDataCell(this, element);
                addCell(cell);
            }

        }
    }

    @Override
    public final IGenericEnumerator<KeyValuePair<String, SortedList<Long, SortedList<String, ChartDataCell>>>> iterator() {
        // Iteration runs over the column map in its key order, yielding each column with its row
        // buckets.
        return columns.iterator();
    }

    /**
     * Maps column letters to row buckets; it is filled only through addCell and emptied by clear.
     */
    SortedList<String, SortedList<Long, SortedList<String, ChartDataCell>>> columns;

    /**
     * columns is made before resetBounds, so the index starts empty with no valid bounds.
     */
    ChartDataCellIndex(ChartDataWorksheet worksheet) {
        columns = new SortedList();

        this.worksheet = worksheet;
        resetBounds();
    }

    private void resetBounds() {
        setMinRow(Integer.MAX_VALUE);
        setMinColumn(Integer.MAX_VALUE);
        setMaxRow(Integer.MIN_VALUE);
        setMaxColumn(Integer.MIN_VALUE);
    }

    /**
     * Clearing empties the cells and resets the bounds but leaves the hidden row and column flags
     * in place.
     */
    final void clear() {
        columns.clear();
        resetBounds();
    }

    /**
     * Sums the size of every bucket, so each call walks the whole index.
     */
    public final int getCellCount() {
        int count = 0;
        for (KeyValuePair<String, SortedList<Long, SortedList<String, ChartDataCell>>> column : columns) {
            for (KeyValuePair<Long, SortedList<String, ChartDataCell>> bucket : column.getValue()) {
                count += bucket.getValue().size();
            }
        }
        return count;
    }

    /** The cell at row, column; made when missing (the indexer form of getOrCreateCell). */
    public final ChartDataCell getCell(int row, int column) {
        return getOrCreateCell(row, column);
    }

    /** The cell of the given name; made when missing (the indexer form of getOrCreateCellByName). */
    public final ChartDataCell getCell(String cellName) {
        return getOrCreateCellByName(cellName);
    }

    final IGenericList<ChartDataCell> getCellsInRange(int firstRow, int firstColumn, int lastRow, int lastColumn) {
        return getCellRange(firstRow, firstColumn, lastRow, lastColumn);
    }
}
