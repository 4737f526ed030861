package com.aspose.slides;

/** Stand-in for the chart workbook's code page setting (not in the tree): written from FormulaFunctions, which
 *  passes its raw value to Encoding.getEncoding. */
class CodePageSetting {
    CodePageValue getCodePageRaw() {
        throw new UnsupportedOperationException("CodePageSetting.getCodePageRaw is not available here");
    }
}
