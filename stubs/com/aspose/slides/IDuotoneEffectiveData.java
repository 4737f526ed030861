package com.aspose.slides;

/** Stand-in for the library's IDuotoneEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IDuotoneEffectiveData extends IEffectEffectiveData {
    boolean equals(Object p0);
    Integer getColor1();
    Integer getColor2();
    int hashCode();
}
