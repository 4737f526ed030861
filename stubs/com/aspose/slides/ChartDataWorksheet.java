/*
 * Imitates a chart data worksheet. Index, name and sheet id are kept in plain fields, and the
 * one-argument constructor does nothing. Every other method, and the three-argument constructor,
 * throws UnsupportedOperationException.
 */
package com.aspose.slides;

/** Stand-in for the library's ChartDataWorksheet class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartDataWorksheet {
    public DrawingXmlDocument document;
    public ChartDataWorksheet(ChartDataWorksheetCollection p0) {
    }
    public ChartDataWorksheet(ChartDataWorksheetCollection p0, WorksheetModel p1, SharedStringTable p2) {
        throw new UnsupportedOperationException("ChartDataWorksheet(sheets, model, strings) is not available here");
    }
    private int index;
    private long sheetId;
    public void setSheetId(long value) {
        this.sheetId = value;
    }
    public void writeTo(PackagePartWriter writer) {
        throw new UnsupportedOperationException("ChartDataWorksheet.writeTo is not available here");
    }
    private String name;
    public CalcContext getCalcContext() {
        throw new UnsupportedOperationException("ChartDataWorksheet.getCalcContext is not available here");
    }
    public ChartDataCellIndex getCellTable() {
        throw new UnsupportedOperationException("ChartDataWorksheet.getCellTable is not available here");
    }
    public ChartDataCellIndex getCells() {
        throw new UnsupportedOperationException("ChartDataWorksheet.getCells is not available here");
    }
    public int getIndex() {
        return this.index;
    }
    /** The sheet layout, as ChartDataWorkbook.updateDataRange reads it (only its auto-fit data range). */
    public static final class SheetLayout {
        public Object autoFitDataRange() {
            throw new UnsupportedOperationException("ChartDataWorksheet.SheetLayout.autoFitDataRange is not available here");
        }
    }
    public SheetLayout getLayout() {
        throw new UnsupportedOperationException("ChartDataWorksheet.getLayout is not available here");
    }
    public String getName() {
        return this.name;
    }
    public ChartDataWorkbook getParentWorkbook() {
        throw new UnsupportedOperationException("ChartDataWorksheet.getParentWorkbook is not available here");
    }
    public WorksheetProperties getProperties() {
        throw new UnsupportedOperationException("ChartDataWorksheet.getProperties is not available here");
    }
    public CellRange getRanges() {
        throw new UnsupportedOperationException("ChartDataWorksheet.getRanges is not available here");
    }
    public ChartDataTableCollection getTables() {
        throw new UnsupportedOperationException("ChartDataWorksheet.getTables is not available here");
    }
    public ChartDataWorkbook getWorkbookData() {
        throw new UnsupportedOperationException("ChartDataWorksheet.getWorkbookData is not available here");
    }
    public void setIndex(int p0) {
        this.index = p0;
    }
    public void setName(String p0) {
        this.name = p0;
    }
}
