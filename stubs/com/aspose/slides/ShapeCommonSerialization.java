package com.aspose.slides;

import com.aspose.slides.internal.odf.HyperlinkElementData;

/** Stand-in for the library's ShapeCommonSerialization class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeCommonSerialization {
    public static ISlide findSlide(String p0, ResourceRegistry p1) {
        throw new UnsupportedOperationException("ShapeCommonSerialization.findSlide is not available here");
    }
    public static void readHyperlinks(AutoShape p0, HyperlinkElementData p1, HyperlinkElementData p2, ResourceRegistry p3) {
        throw new UnsupportedOperationException("ShapeCommonSerialization.readHyperlinks is not available here");
    }
    public static void readHyperlinks(IShape p0, HyperlinkElementData p1, HyperlinkElementData p2, ResourceRegistry p3) {
        throw new UnsupportedOperationException("ShapeCommonSerialization.readHyperlinks is not available here");
    }
    public static void writeHyperlinks(AutoShape p0, Object p1, Object p2, SerializationContext p3) {
        throw new UnsupportedOperationException("ShapeCommonSerialization.writeHyperlinks is not available here");
    }
    public static void writeHyperlinks(IShape p0, Object p1, Object p2, SerializationContext p3) {
        throw new UnsupportedOperationException("ShapeCommonSerialization.writeHyperlinks is not available here");
    }
}
