package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;

/**
 * Stand-in for the library's interface Cell (not in the tree): the members its implementers (ChartDataCellAdapter, FormulaCell) override.
 */
interface Cell {
    void clearValue();
    CellPosition getAddress();
    Boolean getBooleanValue();
    int getColumn();
    CalcContext getContext();
    IGenericEnumerable<Cell> getDependents();
    String getFormulaText(int a0, boolean a1);
    Double getNumericValue();
    int getRow();
    String getStringValue();
    String getText(int a0);
    Object getValue();
    byte getValueType();
    void registerDependency();
    void removeDependent(Cell a0);
    void setParent(Cell a0);
}
