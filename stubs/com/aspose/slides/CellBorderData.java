package com.aspose.slides;

/** Stand-in for the library's CellBorderData class (not in the tree): the effective border lines of a cell, as read from
 *  the table style (CellStyleInfo gives one; LineFormatEffectiveData and ColumnFormatEffectiveDataImpl read it); plain data only. */
public class CellBorderData {
    private LineFormatEffectiveData leftBorder, topBorder, rightBorder, bottomBorder;
    public LineFormatEffectiveData getLeftBorder() { return leftBorder; }
    public void setLeftBorder(LineFormatEffectiveData value) { leftBorder = value; }
    public LineFormatEffectiveData getTopBorder() { return topBorder; }
    public void setTopBorder(LineFormatEffectiveData value) { topBorder = value; }
    public LineFormatEffectiveData getRightBorder() { return rightBorder; }
    public void setRightBorder(LineFormatEffectiveData value) { rightBorder = value; }
    public LineFormatEffectiveData getBottomBorder() { return bottomBorder; }
    public void setBottomBorder(LineFormatEffectiveData value) { bottomBorder = value; }
    private LineFormatEffectiveData diagonalDownBorder, diagonalUpBorder;
    public LineFormatEffectiveData getDiagonalDownBorder() { return diagonalDownBorder; }
    public void setDiagonalDownBorder(LineFormatEffectiveData value) { diagonalDownBorder = value; }
    public LineFormatEffectiveData getDiagonalUpBorder() { return diagonalUpBorder; }
    public void setDiagonalUpBorder(LineFormatEffectiveData value) { diagonalUpBorder = value; }
    /** Takes the six border lines of another border set. */
    public void copyValuesFrom(CellBorderData p0) {
        leftBorder = p0.leftBorder; topBorder = p0.topBorder; rightBorder = p0.rightBorder; bottomBorder = p0.bottomBorder;
        diagonalDownBorder = p0.diagonalDownBorder; diagonalUpBorder = p0.diagonalUpBorder;
    }
}
