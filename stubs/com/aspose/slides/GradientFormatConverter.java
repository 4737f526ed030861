package com.aspose.slides;

/** Stand-in for the library's GradientFormatConverter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GradientFormatConverter {
    public static void fromData(GradientFormat p0, com.aspose.slides.internal.odf.GradientFill p1) {
        throw new UnsupportedOperationException("GradientFormatConverter.fromData is not available here");
    }
    public static void toData(GradientFormat p0, com.aspose.slides.internal.odf.GradientFill p1) {
        throw new UnsupportedOperationException("GradientFormatConverter.toData is not available here");
    }
}
