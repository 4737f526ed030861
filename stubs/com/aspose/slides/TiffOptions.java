package com.aspose.slides;

/** Stand-in for the library's TiffOptions class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TiffOptions {
    public int getCompressionType() {
        throw new UnsupportedOperationException("TiffOptions.getCompressionType is not available here");
    }
    public int getDpiX() {
        throw new UnsupportedOperationException("TiffOptions.getDpiX is not available here");
    }
    public int getDpiY() {
        throw new UnsupportedOperationException("TiffOptions.getDpiY is not available here");
    }
    public INotesCommentsLayoutingOptions getNotesCommentsLayouting() {
        throw new UnsupportedOperationException("TiffOptions.getNotesCommentsLayouting is not available here");
    }
    public Object getPixelFormat() {
        throw new UnsupportedOperationException("TiffOptions.getPixelFormat is not available here");
    }
    public boolean getShowHiddenSlides() {
        throw new UnsupportedOperationException("TiffOptions.getShowHiddenSlides is not available here");
    }
    public OuterShadowEffectiveData getSizeOptions() {
        throw new UnsupportedOperationException("TiffOptions.getSizeOptions is not available here");
    }
}
