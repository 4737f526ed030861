package com.aspose.slides;

/** Stand-in for the library's IHSLEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IHSLEffectiveData extends IEffectEffectiveData {
    boolean equals(Object p0);
    float getHue();
    float getLuminance();
    float getSaturation();
    int hashCode();
}
