package com.aspose.slides;

/** Stand-in for the library's IBlur interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBlur {
    default int getGrow() { throw new UnsupportedOperationException("IBlur.getGrow is not available here"); }
    default double getRadius() { throw new UnsupportedOperationException("IBlur.getRadius is not available here"); }
    default IColorFormat getShadowColor() { throw new UnsupportedOperationException("IBlur.getShadowColor is not available here"); }
    default void setBlurRadius(double p0) { throw new UnsupportedOperationException("IBlur.setBlurRadius is not available here"); }
    default void setDirection(float p0) { throw new UnsupportedOperationException("IBlur.setDirection is not available here"); }
    default void setDistance(double p0) { throw new UnsupportedOperationException("IBlur.setDistance is not available here"); }
    default void setRotateShadowWithShape(boolean p0) { throw new UnsupportedOperationException("IBlur.setRotateShadowWithShape is not available here"); }
}
