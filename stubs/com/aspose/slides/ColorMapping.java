package com.aspose.slides;

/** Stand-in for the library's ColorMapping class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorMapping {
    public ColorMapping(Presentation p0) {
    }
    public boolean hasColorMapping() {
        throw new UnsupportedOperationException("ColorMapping.hasColorMapping is not available here");
    }
    public byte mapSchemeColor(int p0) {
        throw new UnsupportedOperationException("ColorMapping.mapSchemeColor is not available here");
    }
}
