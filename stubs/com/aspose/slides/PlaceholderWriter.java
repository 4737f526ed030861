package com.aspose.slides;

/** Stand-in for the library's PlaceholderWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PlaceholderWriter {
    public static void write(AnimatedShapeEffect p0) {
        throw new UnsupportedOperationException("PlaceholderWriter.write is not available here");
    }
}
