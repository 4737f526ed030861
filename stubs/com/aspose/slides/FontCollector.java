package com.aspose.slides;

/** Stand-in for the library's FontCollector class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontCollector {
    public FontCollector(Presentation p0) {
    }
    public FontData[] collectFonts(int[] p0) {
        throw new UnsupportedOperationException("FontCollector.collectFonts is not available here");
    }
    public void dispose() {
        throw new UnsupportedOperationException("FontCollector.dispose is not available here");
    }
}
