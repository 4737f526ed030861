package com.aspose.slides;

/**
 * Stand-in for the chart workbook's sheet collection interface (not in the tree): WorkbookAdapter hands one out;
 * FormulaFunctions resolves range references through it.
 */
interface ISheetCollection {
    default WorkbookSettings getSettings() { throw new UnsupportedOperationException("ISheetCollection.getSettings is not available here"); }
    default CellRange4 getRange(CellReference2 reference) { throw new UnsupportedOperationException("ISheetCollection.getRange is not available here"); }
}
