package com.aspose.slides;

/** Stand-in for the library's ISoftEdge interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISoftEdge {
    boolean equals(Object p0);
    EffectEffectiveData getEffective();
    ParentObject getParent_Immediate();
    double getRadius();
    int hashCode();
    default void invoke() { throw new UnsupportedOperationException("ISoftEdge.invoke is not available here"); }
    void setRadius(double p0);
}
