package com.aspose.slides.internal.opc;

/** Stand-in for the library's part kind of an embedded .xlsx workbook (not in the tree): written from its callers in com.aspose.slides. */
public class XlsxContentType extends WorkbookContentType {
    @Override
    public String getContentType() {
        return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    }
}
