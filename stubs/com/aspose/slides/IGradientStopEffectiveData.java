package com.aspose.slides;

/** Stand-in for the library's IGradientStopEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IGradientStopEffectiveData {
    boolean equals(Object p0);
    Integer getColor();
    float getPosition();
    int hashCode();
}
