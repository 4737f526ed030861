package com.aspose.slides;

/** Stand-in for the library's SvgImage class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SvgImage implements ISvgImage {
    public SvgImage(String p0) {
    }
    public SvgImage() {
    }
    /** From the bytes of an SVG file. */
    public SvgImage(byte[] p0) {
    }
    public ExternalResourceLoader getResourceLoader() {
        throw new UnsupportedOperationException("SvgImage.getResourceLoader is not available here");
    }
    public String getSvgContent() {
        throw new UnsupportedOperationException("SvgImage.getSvgContent is not available here");
    }
    public void setHref(String p0) {
        throw new UnsupportedOperationException("SvgImage.setHref is not available here");
    }
    public Object setTransform(String p0) {
        throw new UnsupportedOperationException("SvgImage.setTransform is not available here");
    }
}
