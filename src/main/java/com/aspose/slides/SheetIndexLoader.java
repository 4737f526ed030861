/*
 * Fills a ChartDataCellIndex from a parsed worksheet element: each cell element is read through
 * CellValueSerializer.readCellValue and added, while row and column hidden flags are recorded by
 * 0-based index.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ColumnElement;
import com.aspose.slides.internal.odf.Cols;
import com.aspose.slides.internal.odf.CellElement;
import com.aspose.slides.internal.odf.RowElement;
import com.aspose.slides.internal.odf.WorksheetElement;

class SheetIndexLoader {
    // highest 0-based column index of a spreadsheetml worksheet (column XFD)
    private static final long MAX_COLUMN_INDEX = 16383L;
    /**
     * A null sheet returns with the index unchanged.
     */
    public static void populateCellIndex(ChartDataCellIndex index, WorksheetElement sheet, ChartDataContext context) {
        if (sheet == null) {
            return;
        }

        // row and column numbers are 1-based unsigned values
        for (RowElement row : sheet.getSheetData().getRowArray()) {
            // Row number 5 is stored as index 4; the first flag for an index is kept and later
            // duplicates are ignored.
            if (!index.hiddenRows.containsKey((row.getRowNumber() & 0xFFFFFFFFL) - 1 & 0xFFFFFFFFL))
                index.hiddenRows.addItem((row.getRowNumber() & 0xFFFFFFFFL) - 1 & 0xFFFFFFFFL, row.isHidden());

            for (CellElement cell : row.getCells()) {
                // The interruption check runs before every cell, so a cancelled load can leave the
                // index partly filled.
                context.getInterruptionToken().throwIfInterruptionRequested();

                ChartDataCell chartDataCell = new ChartDataCell(index);
                CellValueSerializer.readCellValue(chartDataCell, cell, context);
                index.addCell(chartDataCell);
            }
        }

        for (Cols cols: sheet.getColumns()) {
            for (ColumnElement column: cols.getCols()) {
                long firstColumnIndex = (column.getMin() & 0xFFFFFFFFL) - 1 & 0xFFFFFFFFL;
                // A span with min 1 and max 20000 covers indexes 0 to 16383 after clamping.
                long lastColumnIndex = Math.min((column.getMax() & 0xFFFFFFFFL) - 1 & 0xFFFFFFFFL, MAX_COLUMN_INDEX);
                for (long columnIndex = firstColumnIndex; columnIndex <= lastColumnIndex; columnIndex++ )
                    if (!index.hiddenColumns.containsKey(columnIndex))
                        index.hiddenColumns.addItem(columnIndex, column.getHidden());
            }
        }
    }
}
