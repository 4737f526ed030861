package com.aspose.slides;

/** Stand-in for the library's IChartDataCell interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IChartDataCell {
    default boolean getColumn() { throw new UnsupportedOperationException("IChartDataCell.getColumn is not available here"); }
    default boolean getRow() { throw new UnsupportedOperationException("IChartDataCell.getRow is not available here"); }
    IFontData getValue();
    boolean isHidden();
}
