package com.aspose.slides;

/** Stand-in for the library's IOuterShadowEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IOuterShadowEffectiveData {
    double getBlurRadius();
    float getDirection();
    double getDistance();
    byte getRectangleAlign();
    boolean getRotateShadowWithShape();
    double getScaleHorizontal();
    double getScaleVertical();
    double getSkewHorizontal();
    double getSkewVertical();
}
