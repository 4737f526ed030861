package com.aspose.slides;

/** Stand-in for the library's ShapeEntryProcessor class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeEntryProcessor {
    public static void process(ImageEntry p0) {
        throw new UnsupportedOperationException("ShapeEntryProcessor.process is not available here");
    }
}
