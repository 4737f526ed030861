package com.aspose.slides;

/** Stand-in for the library's ChartDataCell class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartDataCell implements IChartDataCell {
    public Object loaded;
    public ChartDataCell(ChartDataCellIndex p0) {
    }
    public ChartDataCell(ChartDataCellIndex p0, String p1) {
    }
    public ChartDataCell(ChartDataCellIndex p0, XmlCellElement p1) {
    }
    private String customNumberFormat;
    private String name;
    private String text;
    public void assignValue(Object p0) {
        throw new UnsupportedOperationException("ChartDataCell.assignValue is not available here");
    }
    public CalcCell getCalcCell() {
        throw new UnsupportedOperationException("ChartDataCell.getCalcCell is not available here");
    }
    public ChartDataCellAdapter getCellData() {
        throw new UnsupportedOperationException("ChartDataCell.getCellData is not available here");
    }
    public ChartDataWorksheet getChartDataWorksheet() {
        throw new UnsupportedOperationException("ChartDataCell.getChartDataWorksheet is not available here");
    }
    public int getColumn() {
        throw new UnsupportedOperationException("ChartDataCell.getColumn is not available here");
    }
    public String getCustomNumberFormat() {
        return this.customNumberFormat;
    }
    public String getDisplayText(boolean p0) {
        throw new UnsupportedOperationException("ChartDataCell.getDisplayText is not available here");
    }
    public String getFormula() {
        throw new UnsupportedOperationException("ChartDataCell.getFormula is not available here");
    }
    public int getIntValue() {
        throw new UnsupportedOperationException("ChartDataCell.getIntValue is not available here");
    }
    public String getName() {
        return this.name;
    }
    public NumberFormat getNumberFormat() {
        throw new UnsupportedOperationException("ChartDataCell.getNumberFormat is not available here");
    }
    public NumberFormat getNumberFormatOrDefault() {
        throw new UnsupportedOperationException("ChartDataCell.getNumberFormatOrDefault is not available here");
    }
    public ChartDataWorksheet getParentWorksheet() {
        throw new UnsupportedOperationException("ChartDataCell.getParentWorksheet is not available here");
    }
    public int getRow() {
        throw new UnsupportedOperationException("ChartDataCell.getRow is not available here");
    }
    public String getStringValue() {
        throw new UnsupportedOperationException("ChartDataCell.getStringValue is not available here");
    }
    public CellFormatRecord getStyleFormat() {
        throw new UnsupportedOperationException("ChartDataCell.getStyleFormat is not available here");
    }
    public Integer getStyleIndex() {
        throw new UnsupportedOperationException("ChartDataCell.getStyleIndex is not available here");
    }
    public String getText() {
        return this.text;
    }
    public String getValue() {
        throw new UnsupportedOperationException("ChartDataCell.getValue is not available here");
    }
    public String getValueAsString(boolean p0) {
        throw new UnsupportedOperationException("ChartDataCell.getValueAsString is not available here");
    }
    public ChartDataWorkbook getWorkbook() {
        throw new UnsupportedOperationException("ChartDataCell.getWorkbook is not available here");
    }
    public boolean isEmptyValue() {
        throw new UnsupportedOperationException("ChartDataCell.isEmptyValue is not available here");
    }
    public boolean isHidden() {
        throw new UnsupportedOperationException("ChartDataCell.isHidden is not available here");
    }
    public void setCustomNumberFormat(String p0) {
        this.customNumberFormat = p0;
    }
    public void setName(String p0) {
        this.name = p0;
    }
    public String setStringValue(String p0) {
        throw new UnsupportedOperationException("ChartDataCell.setStringValue is not available here");
    }
    public void setText(String p0) {
        this.text = p0;
    }
    public ChartCategory setValue(Object p0) {
        throw new UnsupportedOperationException("ChartDataCell.setValue is not available here");
    }
    public ChartCategory setValue(String p0) {
        throw new UnsupportedOperationException("ChartDataCell.setValue is not available here");
    }
    public Object setValue(double p0) {
        throw new UnsupportedOperationException("ChartDataCell.setValue is not available here");
    }
}
