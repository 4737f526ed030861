package com.aspose.slides;

/** Stand-in for the library's FrameHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FrameHelper {
    public static ShapeFrame parseFrame(String p0) {
        throw new UnsupportedOperationException("FrameHelper.parseFrame is not available here");
    }
}
