package com.aspose.slides;

/** Stand-in for the chart workbook's options (not in the tree): written from FormulaFunctions, which reads the
 *  workbook's code page from them to count bytes. */
class WorkbookOptions {
    CodePageSetting getCodePageSetting() {
        throw new UnsupportedOperationException("WorkbookOptions.getCodePageSetting is not available here");
    }
}
