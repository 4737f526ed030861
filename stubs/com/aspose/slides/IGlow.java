package com.aspose.slides;

/** Stand-in for the library's IGlow interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IGlow {
    boolean equals(Object p0);
    IColorFormat getColor();
    EffectEffectiveData getEffective();
    ParentObject getParent_Immediate();
    double getRadius();
    int hashCode();
    default void onChange() { throw new UnsupportedOperationException("IGlow.onChange is not available here"); }
    void setRadius(double p0);
}
