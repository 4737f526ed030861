package com.aspose.slides;

/** Stand-in for the library's XpsOptions class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class XpsOptions {
    private boolean drawSlidesFrame;
    private boolean saveMetafilesAsPng = true;
    public boolean getDrawSlidesFrame() {
        return drawSlidesFrame;
    }
    public boolean getSaveMetafilesAsPng() {
        return saveMetafilesAsPng;
    }
    public boolean getShowHiddenSlides() {
        throw new UnsupportedOperationException("XpsOptions.getShowHiddenSlides is not available here");
    }
    public IWarningCallback getWarningCallback() {
        throw new UnsupportedOperationException("XpsOptions.getWarningCallback is not available here");
    }
}
