package com.aspose.slides;

/**
 * Stand-in for a chart workbook cell range reference (not in the tree): written from ChartDataWorkbook, its caller.
 * A sheet name and inclusive zero-based row and column bounds.
 */
class CellRangeReference {
    private final String sheetName;
    private final int firstColumn;
    private final int lastColumn;
    private final int firstRow;
    private final int lastRow;

    CellRangeReference(String sheetName, int firstColumn, int lastColumn, int firstRow, int lastRow) {
        this.sheetName = sheetName;
        this.firstColumn = firstColumn;
        this.lastColumn = lastColumn;
        this.firstRow = firstRow;
        this.lastRow = lastRow;
    }

    final String getSheetName() {
        return sheetName;
    }

    final int getFirstColumn() {
        return firstColumn;
    }

    final int getLastColumn() {
        return lastColumn;
    }

    final int getFirstRow() {
        return firstRow;
    }

    final int getLastRow() {
        return lastRow;
    }

    final int getRowCount() {
        return lastRow - firstRow + 1;
    }

    final int getColumnCount() {
        return lastColumn - firstColumn + 1;
    }
}
