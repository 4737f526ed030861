package com.aspose.slides;

/** Stand-in for the library's StringChartValue class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. It keeps its source kind (0: worksheet cells,
 *  1: literal string), the literal string and the cells. */
public class StringChartValue {
    private int dataSourceType;
    private String literal;
    private final ChartCellCollection cells = new ChartCellCollection();
    public StringChartValue(ChartData p0, EmptyCellFormat p1, boolean p2) {
    }
    public int getDataSourceType() {
        return this.dataSourceType;
    }
    public void setDataSourceType(int p0) {
        this.dataSourceType = p0;
    }
    public void setAsLiteralString(String p0) {
        this.literal = p0;
        this.dataSourceType = 1;
    }
    public ChartCellCollection getAsCells() {
        return this.cells;
    }
    public String getCellsAddressInWorkbook() {
        throw new UnsupportedOperationException("StringChartValue.getCellsAddressInWorkbook is not available here");
    }
    @Override
    public String toString() {
        return this.literal;
    }
    public PortionFormatEffectiveImpl getData() {
        throw new UnsupportedOperationException("StringChartValue.getData is not available here");
    }
}
