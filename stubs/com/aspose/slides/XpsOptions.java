package com.aspose.slides;

/** Stand-in for the library's XpsOptions class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class XpsOptions {
    public Object getDrawSlidesFrame() {
        throw new UnsupportedOperationException("XpsOptions.getDrawSlidesFrame is not available here");
    }
    public Object getSaveMetafilesAsPng() {
        throw new UnsupportedOperationException("XpsOptions.getSaveMetafilesAsPng is not available here");
    }
    public boolean getShowHiddenSlides() {
        throw new UnsupportedOperationException("XpsOptions.getShowHiddenSlides is not available here");
    }
    public IWarningCallback getWarningCallback() {
        throw new UnsupportedOperationException("XpsOptions.getWarningCallback is not available here");
    }
}
