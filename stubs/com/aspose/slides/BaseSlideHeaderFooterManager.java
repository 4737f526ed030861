package com.aspose.slides;

/** Stand-in for the library's BaseSlideHeaderFooterManager class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BaseSlideHeaderFooterManager {
    public BaseSlideHeaderFooterManager(Slide p0) {
    }
    public void setDateTimeVisibility(boolean p0) {
        throw new UnsupportedOperationException("BaseSlideHeaderFooterManager.setDateTimeVisibility is not available here");
    }
    public void setFooterVisibility(boolean p0) {
        throw new UnsupportedOperationException("BaseSlideHeaderFooterManager.setFooterVisibility is not available here");
    }
    public void setSlideNumberVisibility(boolean p0) {
        throw new UnsupportedOperationException("BaseSlideHeaderFooterManager.setSlideNumberVisibility is not available here");
    }
}
