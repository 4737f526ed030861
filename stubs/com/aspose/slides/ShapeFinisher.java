package com.aspose.slides;

/** Stand-in for the library's ShapeFinisher class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeFinisher {
    public static void finish(SlideContext p0) {
        throw new UnsupportedOperationException("ShapeFinisher.finish is not available here");
    }
}
