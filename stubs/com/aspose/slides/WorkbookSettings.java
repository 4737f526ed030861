package com.aspose.slides;

/** Stand-in for the library's WorkbookSettings class (not in the tree): written from its callers ChartDataWorkbook,
 *  which makes one for each workbook, and CellValueParser, which reads the workbook's date system from it
 *  (0: 1900 system, 1: 1904 system; see ExcelDateUtil). New settings use the 1900 system. */
class WorkbookSettings {
    private int dateSystem;

    int getDateSystem() {
        return dateSystem;
    }

    /** The workbook's options; FormulaFunctions reads the code page from them. */
    WorkbookOptions getOptions() {
        throw new UnsupportedOperationException("WorkbookSettings.getOptions is not available here");
    }
}
