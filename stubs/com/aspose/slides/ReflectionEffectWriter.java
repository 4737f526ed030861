package com.aspose.slides;

/** Stand-in for the library's ReflectionEffectWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ReflectionEffectWriter {
    public static Object writeReflectionEffectiveData(IReflectionEffectiveData p0, AnimatedShapeEffect p1) {
        throw new UnsupportedOperationException("ReflectionEffectWriter.writeReflectionEffectiveData is not available here");
    }
}
