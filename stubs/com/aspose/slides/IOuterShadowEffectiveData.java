package com.aspose.slides;

/** Stand-in for the library's IOuterShadowEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IOuterShadowEffectiveData {
    default double getBlurRadius() { throw new UnsupportedOperationException("IOuterShadowEffectiveData.getBlurRadius is not available here"); }
    default float getDirection() { throw new UnsupportedOperationException("IOuterShadowEffectiveData.getDirection is not available here"); }
    default double getDistance() { throw new UnsupportedOperationException("IOuterShadowEffectiveData.getDistance is not available here"); }
    default byte getRectangleAlign() { throw new UnsupportedOperationException("IOuterShadowEffectiveData.getRectangleAlign is not available here"); }
    default boolean getRotateShadowWithShape() { throw new UnsupportedOperationException("IOuterShadowEffectiveData.getRotateShadowWithShape is not available here"); }
    default double getScaleHorizontal() { throw new UnsupportedOperationException("IOuterShadowEffectiveData.getScaleHorizontal is not available here"); }
    default double getScaleVertical() { throw new UnsupportedOperationException("IOuterShadowEffectiveData.getScaleVertical is not available here"); }
    default double getSkewHorizontal() { throw new UnsupportedOperationException("IOuterShadowEffectiveData.getSkewHorizontal is not available here"); }
    default double getSkewVertical() { throw new UnsupportedOperationException("IOuterShadowEffectiveData.getSkewVertical is not available here"); }
}
