package com.aspose.slides;

/** Stand-in for the library's FontNameMap class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontNameMap {
    public void copyFrom(FontNameMap p0) {
        throw new UnsupportedOperationException("FontNameMap.copyFrom is not available here");
    }
    public com.aspose.slides.Collections.Generic.Dictionary<String, String> getMap() {
        throw new UnsupportedOperationException("FontNameMap.getMap is not available here");
    }
    public void add(String script, String typeface) {
        throw new UnsupportedOperationException("FontNameMap.add is not available here");
    }
    public void reset(Object p0) {
        throw new UnsupportedOperationException("FontNameMap.reset is not available here");
    }
}
