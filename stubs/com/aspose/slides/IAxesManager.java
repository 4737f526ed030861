package com.aspose.slides;

/** Stand-in for the library's IAxesManager interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IAxesManager {
    IAxis getHorizontalAxis();
    IChildComponent getParent_Immediate();
    IAxis getSecondaryHorizontalAxis();
    IAxis getSecondaryVerticalAxis();
    IAxis getSeriesAxis();
    IAxis getVerticalAxis();
    Object axis = null;
    Object categoryAxis = null;
}
