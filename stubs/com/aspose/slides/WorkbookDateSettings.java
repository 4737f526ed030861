package com.aspose.slides;

/** Stand-in for the chart workbook's date settings (not in the tree): written from its caller CellValueParser, which
 *  turns a parsed date into a serial value in the workbook's date system (0: from 1900, 1: from 1904). */
class WorkbookDateSettings {
    private final int dateSystem;

    WorkbookDateSettings(int dateSystem) {
        this.dateSystem = dateSystem;
    }

    int getDateSystem() {
        return dateSystem;
    }
}
