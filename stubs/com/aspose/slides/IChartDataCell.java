package com.aspose.slides;

/** Stand-in for the library's IChartDataCell interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IChartDataCell {
    default int getColumn() { throw new UnsupportedOperationException("IChartDataCell.getColumn is not available here"); }
    default int getRow() { throw new UnsupportedOperationException("IChartDataCell.getRow is not available here"); }
    String getValue();
    boolean isHidden();
    default void setValue(Object p0) { throw new UnsupportedOperationException("IChartDataCell.setValue is not available here"); }
}
