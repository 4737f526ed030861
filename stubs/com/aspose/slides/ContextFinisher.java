package com.aspose.slides;

/** Stand-in for the library's ContextFinisher class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ContextFinisher {
    public static void releaseContext(AnimatedShapeEffect p0) {
        throw new UnsupportedOperationException("ContextFinisher.releaseContext is not available here");
    }
}
