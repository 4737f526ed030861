package com.aspose.slides;

/** Stand-in for the library's CellBorderData class (not in the tree): the effective border lines of a cell, as read from
 *  the table style (CellStyleInfo gives one; LineFormatEffectiveData and ColumnFormatEffectiveDataImpl read it); plain data only. */
public class CellBorderData {
    private LineFormatEffectiveData leftBorder, topBorder, rightBorder, bottomBorder;
    public LineFormatEffectiveData getLeftBorder() { return leftBorder; }
    public LineFormatEffectiveData getTopBorder() { return topBorder; }
    public LineFormatEffectiveData getRightBorder() { return rightBorder; }
    public LineFormatEffectiveData getBottomBorder() { return bottomBorder; }
    private LineFormatEffectiveData diagonalDownBorder, diagonalUpBorder;
    public LineFormatEffectiveData getDiagonalDownBorder() { return diagonalDownBorder; }
    public LineFormatEffectiveData getDiagonalUpBorder() { return diagonalUpBorder; }
    /** Takes the six border lines of another border set. */
    public void copyValuesFrom(CellBorderData p0) {
        leftBorder = p0.leftBorder; topBorder = p0.topBorder; rightBorder = p0.rightBorder; bottomBorder = p0.bottomBorder;
        diagonalDownBorder = p0.diagonalDownBorder; diagonalUpBorder = p0.diagonalUpBorder;
    }
}
