package com.aspose.slides;

import com.aspose.slides.internal.records.ShapeRecord;

/** Stand-in for the library's ReflectionEffectWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ReflectionEffectWriter {
    public static Object writeReflection(Object p0, AnimatedShapeEffect p1) {
        throw new UnsupportedOperationException("ReflectionEffectWriter.writeReflection is not available here");
    }
    public static Object writeReflectionContent(Object p0, com.aspose.slides.internal.records.OptionsRecord p1, GlowAttributes p2) {
        throw new UnsupportedOperationException("ReflectionEffectWriter.writeReflectionContent is not available here");
    }
    public static Object writeReflectionEffectiveData(IReflectionEffectiveData p0, AnimatedShapeEffect p1) {
        throw new UnsupportedOperationException("ReflectionEffectWriter.writeReflectionEffectiveData is not available here");
    }
}
