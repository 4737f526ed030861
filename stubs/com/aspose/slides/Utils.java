package com.aspose.slides;

/** Stand-in for the library's Utils class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Utils {
    public static void findParent(Class<IPresentationComponent> p0, ParentObject p1, IPresentationComponent[] p2) {
        throw new UnsupportedOperationException("Utils.findParent is not available here");
    }
    public static boolean findParent(Class<TextFrame> p0, ParentObject p1, TextFrame[] p2) {
        throw new UnsupportedOperationException("Utils.findParent is not available here");
    }
}
