package com.aspose.slides;

/** Stand-in for the library's OuterShadowRecordWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class OuterShadowRecordWriter {
    public static void writeOuterShadow(Object p0, AnimatedShapeEffect p1) {
        throw new UnsupportedOperationException("OuterShadowRecordWriter.writeOuterShadow is not available here");
    }
    public static void writeOuterShadowContent(IEffectFormat p0, GlowAttributes p1) {
        throw new UnsupportedOperationException("OuterShadowRecordWriter.writeOuterShadowContent is not available here");
    }
    public static Object writeOuterShadowEffectiveData(IOuterShadowEffectiveData p0, AnimatedShapeEffect p1) {
        throw new UnsupportedOperationException("OuterShadowRecordWriter.writeOuterShadowEffectiveData is not available here");
    }
}
