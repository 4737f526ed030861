package com.aspose.slides;

/** Stand-in for the library's IInnerShadow interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IInnerShadow {
    boolean equals(Object p0);
    default void execute() { throw new UnsupportedOperationException("IInnerShadow.execute is not available here"); }
    double getBlurRadius();
    float getDirection();
    double getDistance();
    EffectEffectiveData getEffective();
    ParentObject getParent_Immediate();
    IColorFormat getShadowColor();
    int hashCode();
    void setBlurRadius(double p0);
    void setDirection(float p0);
    void setDistance(double p0);
}
