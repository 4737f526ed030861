package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's Cell interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface Cell {
    void applyTextFrameFormat(ITextFrameFormat p0);
    void clearValue();
    void detach();
    CellPosition getAddress();
    boolean getAnchorCenter();
    Boolean getBooleanValue();
    CellFormat getCellFormat();
    CellFormatRecord getCellFormatData();
    Object getCellStyle();
    int getColSpan();
    int getColumn();
    int getColumnIndex();
    CalcContext getContext();
    Object getDataType();
    IGenericEnumerable<Cell> getDependents();
    String getFormulaText(int p0, boolean p1);
    Double getHeight();
    int getKind();
    Double getMarginLeft();
    default Double getMarginRight() { throw new UnsupportedOperationException("Cell.getMarginRight is not available here"); }
    default Cell getMergeOrigin() { throw new UnsupportedOperationException("Cell.getMergeOrigin is not available here"); }
    default Object getNumber() { throw new UnsupportedOperationException("Cell.getNumber is not available here"); }
    Double getNumericValue();
    default Table getParentTable() { throw new UnsupportedOperationException("Cell.getParentTable is not available here"); }
    default RectangleF getPortionRect(Portion p0) { throw new UnsupportedOperationException("Cell.getPortionRect is not available here"); }
    int getRow();
    default int getRowIndex() { throw new UnsupportedOperationException("Cell.getRowIndex is not available here"); }
    default Object getSheet() { throw new UnsupportedOperationException("Cell.getSheet is not available here"); }
    String getStringValue();
    default Byte getStyle() { throw new UnsupportedOperationException("Cell.getStyle is not available here"); }
    default CellStyleInfo getStyleInfo() { throw new UnsupportedOperationException("Cell.getStyleInfo is not available here"); }
    default CellStyleSource getStyleSource() { throw new UnsupportedOperationException("Cell.getStyleSource is not available here"); }
    default Shape getTable() { throw new UnsupportedOperationException("Cell.getTable is not available here"); }
    String getText(int p0);
    default Byte getTextAnchorType() { throw new UnsupportedOperationException("Cell.getTextAnchorType is not available here"); }
    default TextFrame getTextFrame() { throw new UnsupportedOperationException("Cell.getTextFrame is not available here"); }
    default TextProperties getTextProperties() { throw new UnsupportedOperationException("Cell.getTextProperties is not available here"); }
    default Object getTextStyleData() { throw new UnsupportedOperationException("Cell.getTextStyleData is not available here"); }
    Object getValue();
    byte getValueType();
    default Double getWidth() { throw new UnsupportedOperationException("Cell.getWidth is not available here"); }
    void registerDependency();
    void removeDependent(Cell p0);
    default void resetLayout() { throw new UnsupportedOperationException("Cell.resetLayout is not available here"); }
    void setParent(Cell p0);
}
