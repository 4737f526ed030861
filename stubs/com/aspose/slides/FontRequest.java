package com.aspose.slides;

/** Stand-in for the library's FontRequest class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontRequest {
    public FontRequest(String p0, int p1) {
    }
    public ResolvedFont resolveFont(IFontLoader loader, boolean allowExpansion, float size, byte charset, int weight, boolean p5) {
        throw new UnsupportedOperationException("FontRequest.resolveFont is not available here");
    }
}
