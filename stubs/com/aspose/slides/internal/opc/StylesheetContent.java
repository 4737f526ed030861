package com.aspose.slides.internal.opc;

/** Stand-in for the library's part kind of a workbook's styles (not in the tree): written from its caller XlsxSerializator. */
public class StylesheetContent extends SpreadsheetMlPart {
    @Override
    public String getContentType() {
        return "application/vnd.openxmlformats-officedocument.spreadsheetml.styles+xml";
    }
}
