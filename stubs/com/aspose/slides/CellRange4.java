package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's CellRange4 interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface CellRange4 {
    default Cell getCell(int p0) { throw new UnsupportedOperationException("CellRange4.getCell is not available here"); }
    default Cell getCellAt(int p0, int p1) { throw new UnsupportedOperationException("CellRange4.getCellAt is not available here"); }
    int getCellCount();
    default Column getColumn(int p0) { throw new UnsupportedOperationException("CellRange4.getColumn is not available here"); }
    int getColumnCount();
    CalcContext getContext();
    default int getCount() { throw new UnsupportedOperationException("CellRange4.getCount is not available here"); }
    int getFirstColumn();
    int getFirstRow();
    default Row getRow(int p0) { throw new UnsupportedOperationException("CellRange4.getRow is not available here"); }
    int getRowCount();
    default Object getSheet() { throw new UnsupportedOperationException("CellRange4.getSheet is not available here"); }
    default int getStartColumn() { throw new UnsupportedOperationException("CellRange4.getStartColumn is not available here"); }
    default int getStartRow() { throw new UnsupportedOperationException("CellRange4.getStartRow is not available here"); }
    default Column getSubRange(int p0, int p1) { throw new UnsupportedOperationException("CellRange4.getSubRange is not available here"); }
    default boolean isHorizontal() { throw new UnsupportedOperationException("CellRange4.isHorizontal is not available here"); }
    boolean isSingleColumn();
    boolean isSingleRow();
    default boolean isVertical() { throw new UnsupportedOperationException("CellRange4.isVertical is not available here"); }
    default IGenericEnumerator<Cell> iterator() { throw new UnsupportedOperationException("CellRange4.iterator is not available here"); }
    CellRange4 subRangeColumns(int p0);
    CellRange4 subRangeRows(int p0);
    default CellReference2 toRangeValue() { throw new UnsupportedOperationException("CellRange4.toRangeValue is not available here"); }
}
