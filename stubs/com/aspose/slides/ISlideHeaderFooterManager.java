package com.aspose.slides;

/** Stand-in for the library's ISlideHeaderFooterManager interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISlideHeaderFooterManager {
    void setHeaderFooter(byte p0);
}
