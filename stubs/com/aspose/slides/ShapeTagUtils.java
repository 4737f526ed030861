package com.aspose.slides;

import com.aspose.slides.internal.odf.PlaceholderElementData;

/** Stand-in for the library's ShapeTagUtils class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeTagUtils {
    public static void readPlaceholder(IShape p0, PlaceholderElementData p1, SlideContext2 p2) {
        throw new UnsupportedOperationException("ShapeTagUtils.readPlaceholder is not available here");
    }
    public static void writePlaceholder(IShape p0, Object p1) {
        throw new UnsupportedOperationException("ShapeTagUtils.writePlaceholder is not available here");
    }
}
