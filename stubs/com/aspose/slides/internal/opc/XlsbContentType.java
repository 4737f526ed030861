package com.aspose.slides.internal.opc;

/** Stand-in for the library's part kind of an embedded binary .xlsb workbook (not in the tree): written from its callers in com.aspose.slides. */
public class XlsbContentType extends WorkbookContentType {
    @Override
    public String getContentType() {
        return "application/vnd.ms-excel.sheet.binary.macroEnabled.12";
    }
}
