package com.aspose.slides;

/** Stand-in for the library's ShapeTemplateLoader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeTemplateLoader {
    public static ShapeGeometry2 loadGeometry(Ink p0, String p1) {
        throw new UnsupportedOperationException("ShapeTemplateLoader.loadGeometry is not available here");
    }
    public static ShapeTemplate loadTemplate(Ink p0, String p1) {
        throw new UnsupportedOperationException("ShapeTemplateLoader.loadTemplate is not available here");
    }
    public static double toUnits(double p0, String p1) {
        throw new UnsupportedOperationException("ShapeTemplateLoader.toUnits is not available here");
    }
}
