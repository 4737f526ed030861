package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;

/** Stand-in for the library's CalcContext interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface CalcContext {
    IWorkbookContext getCellContainer();
    Cell getCellValue(int p0, int p1);
    Cell getCellValueAt(int p0, int p1);
    String getName();
    CellRange4 getRange(CellReference2 p0);
    IGenericList<Cell> getRangeValues(int p0, int p1, int p2, int p3);
    default String getSheetName() { throw new UnsupportedOperationException("CalcContext.getSheetName is not available here"); }
    default Object getWorkbook() { throw new UnsupportedOperationException("CalcContext.getWorkbook is not available here"); }
}
