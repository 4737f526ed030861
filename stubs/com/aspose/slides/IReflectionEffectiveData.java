package com.aspose.slides;

/** Stand-in for the library's IReflectionEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IReflectionEffectiveData {
    default double getBlurRadius() { throw new UnsupportedOperationException("IReflectionEffectiveData.getBlurRadius is not available here"); }
    default int getDistance() { throw new UnsupportedOperationException("IReflectionEffectiveData.getDistance is not available here"); }
    default boolean getRotateShadowWithShape() { throw new UnsupportedOperationException("IReflectionEffectiveData.getRotateShadowWithShape is not available here"); }
    default double getScaleHorizontal() { throw new UnsupportedOperationException("IReflectionEffectiveData.getScaleHorizontal is not available here"); }
    default double getScaleVertical() { throw new UnsupportedOperationException("IReflectionEffectiveData.getScaleVertical is not available here"); }
}
