/*
 * Cell name, the row and column parsed from it, text, custom number format, style format and raw
 * value are plain fields in this stub; a name with no digits leaves the row at -1, and the
 * formula, worksheet and workbook getters throw.
 */
package com.aspose.slides;

/** Stand-in for the library's ChartDataCell class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. A worksheet cell: its name (e.g. "B3"), the zero-based
 *  row and column read from it, its owning index and its value; formulas, formats and display text are not worked
 *  out here. */
public class ChartDataCell implements IChartDataCell {
    public Object loaded;
    private ChartDataCellIndex index;
    private Object value;
    private int row;
    private int column;
    public ChartDataCell(ChartDataCellIndex p0) {
        this.index = p0;
    }
    public ChartDataCell(ChartDataCellIndex p0, String p1) {
        this.index = p0;
        setName(p1);
    }
    public ChartDataCell(ChartDataCellIndex p0, XmlCellElement p1) {
    }
    private String customNumberFormat;
    private String name;
    private String text;
    public void assignValue(Object p0) {
        this.value = p0;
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
        return this.column;
    }
    public String getCustomNumberFormat() {
        return this.customNumberFormat;
    }
    public String getDisplayText(boolean p0) {
        throw new UnsupportedOperationException("ChartDataCell.getDisplayText is not available here");
    }
    public String getFormula() {
        // Throws in this stub, unlike Aspose.Slides, where a cell returns its formula text.
        throw new UnsupportedOperationException("ChartDataCell.getFormula is not available here");
    }
    public int getIntValue() {
        return this.value instanceof Number ? ((Number) this.value).intValue() : 0;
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
        return this.row;
    }
    public String getStringValue() {
        throw new UnsupportedOperationException("ChartDataCell.getStringValue is not available here");
    }
    private CellFormatRecord cellFormat;
    public CellFormatRecord getStyleFormat() {
        return this.cellFormat;
    }
    /** Sets the cell format that getStyleFormat returns. */
    public void setCellFormat(CellFormatRecord p0) {
        this.cellFormat = p0;
    }
    public Integer getStyleIndex() {
        throw new UnsupportedOperationException("ChartDataCell.getStyleIndex is not available here");
    }
    public String getText() {
        return this.text;
    }
    public String getValue() {
        return this.value == null ? null : this.value.toString();
    }
    public String getValueAsString(boolean p0) {
        throw new UnsupportedOperationException("ChartDataCell.getValueAsString is not available here");
    }
    public ChartDataWorkbook getWorkbook() {
        throw new UnsupportedOperationException("ChartDataCell.getWorkbook is not available here");
    }
    public boolean isEmptyValue() {
        return this.value == null;
    }
    public boolean isHidden() {
        throw new UnsupportedOperationException("ChartDataCell.isHidden is not available here");
    }
    public void setCustomNumberFormat(String p0) {
        this.customNumberFormat = p0;
    }
    /** Sets the cell name and reads the zero-based row and column from it ("B3" is row 2, column 1). */
    public void setName(String p0) {
        this.name = p0;
        if (p0 == null)
            return;
        int i = 0, col = 0;
        while (i < p0.length() && Character.isLetter(p0.charAt(i))) {
            col = col * 26 + (Character.toUpperCase(p0.charAt(i)) - 'A' + 1);
            i++;
        }
        this.column = col - 1;
        this.row = i < p0.length() ? Integer.parseInt(p0.substring(i)) - 1 : -1;
    }
    public String setStringValue(String p0) {
        throw new UnsupportedOperationException("ChartDataCell.setStringValue is not available here");
    }
    public void setText(String p0) {
        this.text = p0;
    }
    public void setValue(Object p0) {
        this.value = p0;
    }
    public ChartCategory setValue(String p0) {
        throw new UnsupportedOperationException("ChartDataCell.setValue is not available here");
    }
    public Object setValue(double p0) {
        throw new UnsupportedOperationException("ChartDataCell.setValue is not available here");
    }
    public void setIntValue(int p0) {
        this.value = Integer.valueOf(p0);
    }
    /** The cell's reference: its name. */
    public String getReference() {
        return this.name;
    }
    public Object getRawValue() {
        return this.value;
    }
    public int getValueType() {
        throw new UnsupportedOperationException("ChartDataCell.getValueType is not available here");
    }
}
