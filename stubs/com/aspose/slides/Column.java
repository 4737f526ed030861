/*
 * Presents a column as a ParentObject and CellRange4, but every method throws
 * UnsupportedOperationException naming itself, and there are no fields. Any caller that iterates,
 * measures or sub-ranges a column therefore fails on its first call.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.metrics.Table;

/** Stand-in for the library's Column class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Column implements ParentObject, CellRange4 {
    public int getCellCount() {
        throw new UnsupportedOperationException("Column.getCellCount is not available here");
    }
    public int getColumnCount() {
        throw new UnsupportedOperationException("Column.getColumnCount is not available here");
    }
    public CalcContext getContext() {
        throw new UnsupportedOperationException("Column.getContext is not available here");
    }
    public int getFirstColumn() {
        throw new UnsupportedOperationException("Column.getFirstColumn is not available here");
    }
    public int getFirstRow() {
        throw new UnsupportedOperationException("Column.getFirstRow is not available here");
    }
    public int getIndex() {
        throw new UnsupportedOperationException("Column.getIndex is not available here");
    }
    public CellReference2 getReference() {
        throw new UnsupportedOperationException("Column.getReference is not available here");
    }
    public IGenericEnumerator<CalcCell> iterator() {
        throw new UnsupportedOperationException("Column.iterator is not available here");
    }
    public int getRowCount() {
        throw new UnsupportedOperationException("Column.getRowCount is not available here");
    }
    public Object getStart() {
        throw new UnsupportedOperationException("Column.getStart is not available here");
    }
    public com.aspose.slides.Table getTable() {
        throw new UnsupportedOperationException("Column.getTable is not available here");
    }
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("Column.get_Item is not available here");
    }
    public boolean isSingleColumn() {
        throw new UnsupportedOperationException("Column.isSingleColumn is not available here");
    }
    public boolean isSingleRow() {
        throw new UnsupportedOperationException("Column.isSingleRow is not available here");
    }
    public CellRange4 subRangeColumns(int p0) {
        throw new UnsupportedOperationException("Column.subRangeColumns is not available here");
    }
    public CellRange4 subRangeRows(int p0) {
        throw new UnsupportedOperationException("Column.subRangeRows is not available here");
    }
}
