package com.aspose.slides;

/** Stand-in for the library's error for chart workbook data or a formula form that the calculator does not take (not in the tree): written from its callers under com/aspose. */
public class CellUnsupportedDataException extends com.aspose.slides.exceptions.Exception {
    public CellUnsupportedDataException(String message) {
        super(message);
    }
}
