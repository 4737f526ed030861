package com.aspose.slides;

/** Stand-in for the library's PlaceholderHelper2 class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PlaceholderHelper2 {
    public static void addDatePlaceholder(MasterHandoutSlide p0, String p1) {
        throw new UnsupportedOperationException("PlaceholderHelper2.addDatePlaceholder is not available here");
    }
    public static void addFooterPlaceholder(MasterHandoutSlide p0, String p1) {
        throw new UnsupportedOperationException("PlaceholderHelper2.addFooterPlaceholder is not available here");
    }
    public static void addHeaderPlaceholder(MasterHandoutSlide p0, String p1) {
        throw new UnsupportedOperationException("PlaceholderHelper2.addHeaderPlaceholder is not available here");
    }
    public static void addSlideNumberPlaceholder(MasterHandoutSlide p0, String p1) {
        throw new UnsupportedOperationException("PlaceholderHelper2.addSlideNumberPlaceholder is not available here");
    }
}
