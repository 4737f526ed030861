package com.aspose.slides;

/** Stand-in for the library's GradientFormatImporter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GradientFormatImporter {
    public static Object importGradient(GradientFormat p0, String p1, OdpSlideContext p2) {
        throw new UnsupportedOperationException("GradientFormatImporter.importGradient is not available here");
    }
}
