package com.aspose.slides;

/** Stand-in for the library's SlideWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlideWriter {
    public static void write(SlideContext p0) {
        throw new UnsupportedOperationException("SlideWriter.write is not available here");
    }
}
