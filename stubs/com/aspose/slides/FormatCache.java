package com.aspose.slides;

/** Stand-in for the library's FormatCache class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FormatCache {
    public BasePortionFormat getPortionFormat() {
        throw new UnsupportedOperationException("FormatCache.getPortionFormat is not available here");
    }
    public boolean isDefined() {
        throw new UnsupportedOperationException("FormatCache.isDefined is not available here");
    }
    public boolean isEmpty() {
        throw new UnsupportedOperationException("FormatCache.isEmpty is not available here");
    }
    public boolean isEnabled() {
        throw new UnsupportedOperationException("FormatCache.isEnabled is not available here");
    }
    public boolean isEqual(FormatCache p0) {
        throw new UnsupportedOperationException("FormatCache.isEqual is not available here");
    }
    public void setPortionFormat(PortionFormat p0) {
        throw new UnsupportedOperationException("FormatCache.setPortionFormat is not available here");
    }
}
