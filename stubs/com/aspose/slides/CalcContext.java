package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;

/**
 * Stand-in for the library's interface CalcContext (not in the tree): the members its implementers (WorksheetContext) override.
 */
interface CalcContext {
    IWorkbookContext getCellContainer();
    CalcCell getCellValue(int a0, int a1);
    CalcCell getCellValueAt(int a0, int a1);
    String getName();
    CellRange4 getRange(CellReference2 a0);
    IGenericList<CalcCell> getRangeValues(int a0, int a1, int a2, int a3);
    Object getSheetName();
    Object getWorkbook();
}
