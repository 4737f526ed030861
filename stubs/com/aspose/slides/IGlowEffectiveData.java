package com.aspose.slides;

/** Stand-in for the library's IGlowEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IGlowEffectiveData extends IEffectEffectiveData {
    boolean equals(Object p0);
    Integer getColor();
    double getRadius();
    int hashCode();
}
