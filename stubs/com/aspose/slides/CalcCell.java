package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;

/**
 * Stand-in for the chart formula engine's cell interface (not in the tree; the callers name it Cell, the table cell's name, so they point at CalcCell): the members its implementers (ChartDataCellAdapter, FormulaCell) override.
 */
interface CalcCell {
    void clearValue();
    CellPosition getAddress();
    Boolean getBooleanValue();
    int getColumn();
    CalcContext getContext();
    IGenericEnumerable<CalcCell> getDependents();
    String getFormulaText(int a0, boolean a1);
    Double getNumericValue();
    int getRow();
    String getStringValue();
    String getText(int a0);
    Object getValue();
    byte getValueType();
    void registerDependency();
    void removeDependent(CalcCell a0);
    void setParent(CalcCell a0);
    default int getColumnIndex() { return getColumn(); }
    default Object getDataType() { throw new UnsupportedOperationException("CalcCell.getDataType is not available here"); }
    default int getKind() { throw new UnsupportedOperationException("CalcCell.getKind is not available here"); }
    default Object getNumber() { return getNumericValue(); }
    default int getRowIndex() { return getRow(); }
}
