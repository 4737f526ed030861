package com.aspose.slides.internal.opc;

/** Stand-in for the library's part kind of an embedded macro-enabled .xlsm workbook (not in the tree): written from its callers in com.aspose.slides. */
public class XlsmContentType extends WorkbookContentType {
    @Override
    public String getContentType() {
        return "application/vnd.ms-excel.sheet.macroEnabled.12";
    }
}
