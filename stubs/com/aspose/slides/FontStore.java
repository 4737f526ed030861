package com.aspose.slides;

/** Stand-in for the library's FontStore class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontStore {
    public Object addFont(String p0, byte p1, byte[] p2, int p3, int p4, byte[] p5, byte[] p6, boolean p7, LoadOptions p8) {
        throw new UnsupportedOperationException("FontStore.addFont is not available here");
    }
    public EmbeddedFontInfo findFont(String p0) {
        throw new UnsupportedOperationException("FontStore.findFont is not available here");
    }
    public int getCount() {
        throw new UnsupportedOperationException("FontStore.getCount is not available here");
    }
    /** The families by name. */
    public com.aspose.slides.Collections.Generic.IGenericEnumerator<com.aspose.slides.Collections.Generic.KeyValuePair<String, EmbeddedFontInfo>> iterator() {
        throw new UnsupportedOperationException("FontStore.iterator is not available here");
    }
    public void dispose() {
        throw new UnsupportedOperationException("FontStore.dispose is not available here");
    }
    public String getDefaultFontName(int p0) {
        throw new UnsupportedOperationException("FontStore.getDefaultFontName is not available here");
    }
}
