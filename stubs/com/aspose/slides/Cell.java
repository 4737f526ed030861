/*
 * Only the shape of the public Aspose.Slides table cell is imitated here: every method throws
 * UnsupportedOperationException, whereas the library's cell answers calls such as getTextFrame,
 * getColSpan, getWidth, getHeight and the margin getters with the cell's own data.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's table Cell class (not in the tree; Row creates it): written from its callers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Cell implements ICell {
    /**
     * The row and column passed in are ignored and nothing is stored, so this cell cannot report
     * where it sits in its table; a library cell belongs to the row and column it was made for.
     */
    public Cell(Row row, Column column) {
    }
    public void applyTextFrameFormat(ITextFrameFormat p0) { throw new UnsupportedOperationException("Cell.applyTextFrameFormat is not available here"); }
    public void clearValue() { throw new UnsupportedOperationException("Cell.clearValue is not available here"); }
    public void detach() { throw new UnsupportedOperationException("Cell.detach is not available here"); }
    public CellPosition getAddress() { throw new UnsupportedOperationException("Cell.getAddress is not available here"); }
    public boolean getAnchorCenter() { throw new UnsupportedOperationException("Cell.getAnchorCenter is not available here"); }
    public Boolean getBooleanValue() { throw new UnsupportedOperationException("Cell.getBooleanValue is not available here"); }
    public CellFormatImpl getCellFormat() { throw new UnsupportedOperationException("Cell.getCellFormat is not available here"); }
    public CellFormatRecord getCellFormatData() { throw new UnsupportedOperationException("Cell.getCellFormatData is not available here"); }
    public int getColSpan() { throw new UnsupportedOperationException("Cell.getColSpan is not available here"); }
    public int getColumn() { throw new UnsupportedOperationException("Cell.getColumn is not available here"); }
    public int getColumnIndex() { throw new UnsupportedOperationException("Cell.getColumnIndex is not available here"); }
    public CalcContext getContext() { throw new UnsupportedOperationException("Cell.getContext is not available here"); }
    public Object getDataType() { throw new UnsupportedOperationException("Cell.getDataType is not available here"); }
    public IGenericEnumerable<Cell> getDependents() { throw new UnsupportedOperationException("Cell.getDependents is not available here"); }
    public String getFormulaText(int p0, boolean p1) { throw new UnsupportedOperationException("Cell.getFormulaText is not available here"); }
    public Double getHeight() { throw new UnsupportedOperationException("Cell.getHeight is not available here"); }
    public int getKind() { throw new UnsupportedOperationException("Cell.getKind is not available here"); }
    public Double getMarginLeft() { throw new UnsupportedOperationException("Cell.getMarginLeft is not available here"); }
    public Double getMarginRight() { throw new UnsupportedOperationException("Cell.getMarginRight is not available here"); }
    public Cell getMergeOrigin() { throw new UnsupportedOperationException("Cell.getMergeOrigin is not available here"); }
    public Object getNumber() { throw new UnsupportedOperationException("Cell.getNumber is not available here"); }
    public Double getNumericValue() { throw new UnsupportedOperationException("Cell.getNumericValue is not available here"); }
    public Table getParentTable() { throw new UnsupportedOperationException("Cell.getParentTable is not available here"); }
    public RectangleF getPortionRect(Portion p0) { throw new UnsupportedOperationException("Cell.getPortionRect is not available here"); }
    public int getRow() { throw new UnsupportedOperationException("Cell.getRow is not available here"); }
    public int getRowIndex() { throw new UnsupportedOperationException("Cell.getRowIndex is not available here"); }
    public Object getSheet() { throw new UnsupportedOperationException("Cell.getSheet is not available here"); }
    public String getStringValue() { throw new UnsupportedOperationException("Cell.getStringValue is not available here"); }
    public DiagramShape getStyle() { throw new UnsupportedOperationException("Cell.getStyle is not available here"); }
    public CellStyleInfo getStyleInfo() { throw new UnsupportedOperationException("Cell.getStyleInfo is not available here"); }
    public CellStyleSource getStyleSource() { throw new UnsupportedOperationException("Cell.getStyleSource is not available here"); }
    public Shape getTable() { throw new UnsupportedOperationException("Cell.getTable is not available here"); }
    public String getText(int p0) { throw new UnsupportedOperationException("Cell.getText is not available here"); }
    public Byte getTextAnchorType() { throw new UnsupportedOperationException("Cell.getTextAnchorType is not available here"); }
    public TextFrame getTextFrame() { throw new UnsupportedOperationException("Cell.getTextFrame is not available here"); }
    public TextProperties getTextProperties() { throw new UnsupportedOperationException("Cell.getTextProperties is not available here"); }
    public Object getTextStyleData() { throw new UnsupportedOperationException("Cell.getTextStyleData is not available here"); }
    public Object getValue() { throw new UnsupportedOperationException("Cell.getValue is not available here"); }
    public byte getValueType() { throw new UnsupportedOperationException("Cell.getValueType is not available here"); }
    public Double getWidth() { throw new UnsupportedOperationException("Cell.getWidth is not available here"); }
    public void registerDependency() { throw new UnsupportedOperationException("Cell.registerDependency is not available here"); }
    public void removeDependent(Cell p0) { throw new UnsupportedOperationException("Cell.removeDependent is not available here"); }
    public void resetLayout() { throw new UnsupportedOperationException("Cell.resetLayout is not available here"); }
    public void setParent(Cell p0) { throw new UnsupportedOperationException("Cell.setParent is not available here"); }
}
