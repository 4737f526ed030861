package com.aspose.slides;

/**
 * Stand-in for the chart workbook's sheet collection (not in the tree): written from WorkbookAdapter, which makes one
 * over its workbook.
 */
class WorkbookSheetCollection implements ISheetCollection {
    private final ChartDataWorkbook workbook;

    WorkbookSheetCollection(ChartDataWorkbook workbook) {
        this.workbook = workbook;
    }

    final ChartDataWorkbook getWorkbook() {
        return workbook;
    }

    /** The workbook's settings. */
    public WorkbookSettings getSettings() {
        return workbook.getWorkbookSettings();
    }
}
