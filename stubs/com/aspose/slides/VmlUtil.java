package com.aspose.slides;

/** Stand-in for the library's VmlUtil class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class VmlUtil {
    /** The numbers of a VML coordinate pair such as a group's coordinate size or a line's end point (ShapeImporter
     *  uses the result only when it holds exactly two values). */
    public static long[] parseCoords(String value, int defaultValue) {
        throw new UnsupportedOperationException("VmlUtil.parseCoords is not available here");
    }
    /** Applies a VML shape's type (its own path and adjustments, or those of the shared shape type it names, which may be
     *  null) to the auto shape. */
    public static void applyShapeType(AutoShape shape, com.aspose.slides.internal.odf.VmlShapeElement element,
            com.aspose.slides.internal.odf.ShapeTypeElement sharedType) {
        throw new UnsupportedOperationException("VmlUtil.applyShapeType is not available here");
    }
}
