package com.aspose.slides;

/** Stand-in for the library's IUpDownBarsManager interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IUpDownBarsManager {
    IFormat getDownBarsFormat();
    Object getGapWidth();
    IFormat getUpBarsFormat();
    boolean hasUpDownBars();
    void setUpDownBars(boolean p0);
}
