package com.aspose.slides;

/** Stand-in for the raw code page value of the chart workbook (not in the tree): written from FormulaFunctions,
 *  which reads it as a code page number. */
class CodePageValue {
    int toInteger() {
        throw new UnsupportedOperationException("CodePageValue.toInteger is not available here");
    }
}
