package com.aspose.slides;

/** Stand-in for the library's CellBorderData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CellBorderData {
    public void copyValuesFrom(CellBorderData p0) {
        throw new UnsupportedOperationException("CellBorderData.copyValuesFrom is not available here");
    }
    public LineFormatEffectiveData getDiagonalDownBorder() {
        throw new UnsupportedOperationException("CellBorderData.getDiagonalDownBorder is not available here");
    }
    public LineFormatEffectiveData getDiagonalUpBorder() {
        throw new UnsupportedOperationException("CellBorderData.getDiagonalUpBorder is not available here");
    }
}
