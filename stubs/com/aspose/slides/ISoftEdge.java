package com.aspose.slides;

/** Stand-in for the library's ISoftEdge interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISoftEdge {
    EffectEffectiveData getEffective();
    ParentObject getParent_Immediate();
    double getRadius();
    void invoke();
    void setRadius(double p0);
}
