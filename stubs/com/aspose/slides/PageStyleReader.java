package com.aspose.slides;

/** Stand-in for the library's PageStyleReader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PageStyleReader {
    public static void applyPageStyle(MasterSlide p0, String p1, OdpSlideContext p2) {
        throw new UnsupportedOperationException("PageStyleReader.applyPageStyle is not available here");
    }
}
