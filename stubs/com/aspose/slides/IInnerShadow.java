package com.aspose.slides;

/** Stand-in for the library's IInnerShadow interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IInnerShadow {
    void execute();
    double getBlurRadius();
    String getDelegateId();
    float getDirection();
    double getDistance();
    EffectEffectiveData getEffective();
    ParentObject getParent_Immediate();
    IColorFormat getShadowColor();
    void setBlurRadius(double p0);
    void setDirection(float p0);
    void setDistance(double p0);
}
