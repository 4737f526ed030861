package com.aspose.slides;

/** Stand-in for the library's SlideFinalizer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlideFinalizer {
    public static void finish(SlideContext p0) {
        throw new UnsupportedOperationException("SlideFinalizer.finish is not available here");
    }
}
