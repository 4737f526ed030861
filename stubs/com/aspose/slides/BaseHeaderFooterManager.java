package com.aspose.slides;

/** Stand-in for the library's BaseHeaderFooterManager class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BaseHeaderFooterManager {
    public static void updateHeaderFooterVisibility(Slide slide, LayoutSlide layoutSlide, byte visibility) {
        throw new UnsupportedOperationException("BaseHeaderFooterManager.updateHeaderFooterVisibility is not available here");
    }
}
