package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's CellRange4 interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface CellRange4 {
    /** The cell at a zero-based index, row by row. */
    default CalcCell getCell(int p0) { return getCellAt(p0 / getColumnCount() + 1, p0 % getColumnCount() + 1); }
    default CalcCell getCellAt(int p0, int p1) { throw new UnsupportedOperationException("CellRange4.getCellAt is not available here"); }
    default int getCellCount() { return getCount(); }
    /** The range's column at a one-based index (CellRange names it subRangeRows). */
    default CellRange4 getColumn(int p0) { return subRangeRows(p0); }
    default int getColumnCount() { throw new UnsupportedOperationException("CellRange4.getColumnCount is not available here"); }
    default CalcContext getContext() { throw new UnsupportedOperationException("CellRange4.getContext is not available here"); }
    default int getCount() { return getRowCount() * getColumnCount(); }
    default int getFirstColumn() { throw new UnsupportedOperationException("CellRange4.getFirstColumn is not available here"); }
    default int getFirstRow() { throw new UnsupportedOperationException("CellRange4.getFirstRow is not available here"); }
    /** The range's row at a one-based index (CellRange names it subRangeColumns). */
    default CellRange4 getRow(int p0) { return subRangeColumns(p0); }
    default int getRowCount() { throw new UnsupportedOperationException("CellRange4.getRowCount is not available here"); }
    default Object getSheet() { throw new UnsupportedOperationException("CellRange4.getSheet is not available here"); }
    default int getStartColumn() { return getFirstColumn(); }
    default int getStartRow() { return getFirstRow(); }
    /** The one-cell range at one-based column p0 and row p1 of this range. */
    default CellRange4 getSubRange(int p0, int p1) { return getColumn(p0).getRow(p1); }
    /** A single row. */
    default boolean isHorizontal() { return getRowCount() == 1; }
    default boolean isSingleColumn() { return getColumnCount() == 1; }
    default boolean isSingleRow() { return getRowCount() == 1; }
    /** A single column. */
    default boolean isVertical() { return getColumnCount() == 1; }
    default IGenericEnumerator<CalcCell> iterator() { throw new UnsupportedOperationException("CellRange4.iterator is not available here"); }
    default CellRange4 subRangeColumns(int p0) { throw new UnsupportedOperationException("CellRange4.subRangeColumns is not available here"); }
    default CellRange4 subRangeRows(int p0) { throw new UnsupportedOperationException("CellRange4.subRangeRows is not available here"); }
    default CellReference2 toRangeValue() { throw new UnsupportedOperationException("CellRange4.toRangeValue is not available here"); }
    default CellReference2 getReference() { return toRangeValue(); }
}
