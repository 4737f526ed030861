package com.aspose.slides;

/** Stand-in for the library's BaseHandoutNotesSlideHeaderFooterManager class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BaseHandoutNotesSlideHeaderFooterManager {
    public BaseHandoutNotesSlideHeaderFooterManager(MasterHandoutSlide p0) {
    }
    protected boolean hasPlaceholder(byte p0) {
        throw new UnsupportedOperationException("BaseHandoutNotesSlideHeaderFooterManager.hasPlaceholder is not available here");
    }
}
