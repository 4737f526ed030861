package com.aspose.slides.internal.opc;

/** Stand-in for the library's part kind of a workbook's shared strings (not in the tree): written from its caller XlsxSerializator. */
public class SharedStringsContent extends SpreadsheetMlPart {
    @Override
    public String getContentType() {
        return "application/vnd.openxmlformats-officedocument.spreadsheetml.sharedStrings+xml";
    }
}
