/*
 * Outer shadow settings of a shape effect: blur, direction, distance, alignment, scale, skew,
 * color and rotation with the shape.
 */
package com.aspose.slides;

/** Stand-in for the library's IOuterShadow interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IOuterShadow {
    /**
     * Each method here throws UnsupportedOperationException, unlike the library, whose
     * implementation returns and stores the shadow values.
     */
    default double getBlurRadius() { throw new UnsupportedOperationException("IOuterShadow.getBlurRadius is not available here"); }
    default float getDirection() { throw new UnsupportedOperationException("IOuterShadow.getDirection is not available here"); }
    default double getDistance() { throw new UnsupportedOperationException("IOuterShadow.getDistance is not available here"); }
    default int getRectangleAlign() { throw new UnsupportedOperationException("IOuterShadow.getRectangleAlign is not available here"); }
    default boolean getRotateShadowWithShape() { throw new UnsupportedOperationException("IOuterShadow.getRotateShadowWithShape is not available here"); }
    default double getScaleHorizontal() { throw new UnsupportedOperationException("IOuterShadow.getScaleHorizontal is not available here"); }
    default double getScaleVertical() { throw new UnsupportedOperationException("IOuterShadow.getScaleVertical is not available here"); }
    default IColorFormat getShadowColor() { throw new UnsupportedOperationException("IOuterShadow.getShadowColor is not available here"); }
    default double getSkewHorizontal() { throw new UnsupportedOperationException("IOuterShadow.getSkewHorizontal is not available here"); }
    default double getSkewVertical() { throw new UnsupportedOperationException("IOuterShadow.getSkewVertical is not available here"); }
    default void setBlurRadius(double p0) { throw new UnsupportedOperationException("IOuterShadow.setBlurRadius is not available here"); }
    default void setDirection(float p0) { throw new UnsupportedOperationException("IOuterShadow.setDirection is not available here"); }
    default void setDistance(double p0) { throw new UnsupportedOperationException("IOuterShadow.setDistance is not available here"); }
    default void setRotateShadowWithShape(boolean p0) { throw new UnsupportedOperationException("IOuterShadow.setRotateShadowWithShape is not available here"); }
}
