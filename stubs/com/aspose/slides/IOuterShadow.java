package com.aspose.slides;

/** Stand-in for the library's IOuterShadow interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IOuterShadow {
    double getBlurRadius();
    float getDirection();
    double getDistance();
    int getRectangleAlign();
    boolean getRotateShadowWithShape();
    double getScaleHorizontal();
    double getScaleVertical();
    Object getShadowColor();
    default double getSkewHorizontal() { throw new UnsupportedOperationException("IOuterShadow.getSkewHorizontal is not available here"); }
    default double getSkewVertical() { throw new UnsupportedOperationException("IOuterShadow.getSkewVertical is not available here"); }
    void setBlurRadius(double p0);
    default void setDirection(int p0) { throw new UnsupportedOperationException("IOuterShadow.setDirection is not available here"); }
    void setDistance(double p0);
    default void setRotateShadowWithShape(boolean p0) { throw new UnsupportedOperationException("IOuterShadow.setRotateShadowWithShape is not available here"); }
}
