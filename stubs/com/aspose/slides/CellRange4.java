package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's CellRange4 interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface CellRange4 {
    Cell getCell(int p0);
    Cell getCellAt(int p0, int p1);
    int getCellCount();
    Column getColumn(int p0);
    int getColumnCount();
    CalcContext getContext();
    int getCount();
    int getFirstColumn();
    int getFirstRow();
    Row getRow(int p0);
    int getRowCount();
    Object getSheet();
    int getStartColumn();
    int getStartRow();
    Object getSubRange(int p0, int p1);
    boolean isHorizontal();
    boolean isSingleColumn();
    boolean isSingleRow();
    boolean isVertical();
    IGenericEnumerator<Cell> iterator();
    CellRange4 subRangeColumns(int p0);
    CellRange4 subRangeRows(int p0);
    CellReference2 toRangeValue();
}
