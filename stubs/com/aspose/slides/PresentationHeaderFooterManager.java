package com.aspose.slides;

/** Stand-in for the library's PresentationHeaderFooterManager class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PresentationHeaderFooterManager implements IPresentationHeaderFooterManager {
    public PresentationHeaderFooterManager(Presentation p0) {
    }
    public void finish() {
        throw new UnsupportedOperationException("PresentationHeaderFooterManager.finish is not available here");
    }
    public static String getFieldText(String p0, Object p1) {
        throw new UnsupportedOperationException("PresentationHeaderFooterManager.getFieldText is not available here");
    }
    public void initialize() {
        throw new UnsupportedOperationException("PresentationHeaderFooterManager.initialize is not available here");
    }
    public void prepare() {
        throw new UnsupportedOperationException("PresentationHeaderFooterManager.prepare is not available here");
    }
}
