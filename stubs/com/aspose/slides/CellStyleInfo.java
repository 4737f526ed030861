package com.aspose.slides;

/** Stand-in for the library's resolved table-style information of a cell: written from its callers in com.aspose.slides
 *  (LineFormatEffectiveData); plain data only. */
public class CellStyleInfo {
    private final CellBorderData borderData = new CellBorderData();
    public CellBorderData getBorderData() { return borderData; }
    private FillFormat format;
    /** The cell fill that the table style gives (EffectiveFillFormat reads its effective fill). */
    public FillFormat getFormat() { return format; }

    /** The effective border lines of a cell, as read from the table style. */
    public static class CellBorderData {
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
    }
}
