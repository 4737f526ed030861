package com.aspose.slides;

/** Stand-in for the library's IOuterShadow interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IOuterShadow {
    double getBlurRadius();
    float getDirection();
    double getDistance();
    int getRectangleAlign();
    int getRotateShadowWithShape();
    double getScaleHorizontal();
    double getScaleVertical();
    Object getShadowColor();
    double getSkewHorizontal();
    double getSkewVertical();
    void setBlurRadius(double p0);
    void setDirection(int p0);
    void setDistance(double p0);
    void setRotateShadowWithShape(boolean p0);
}
