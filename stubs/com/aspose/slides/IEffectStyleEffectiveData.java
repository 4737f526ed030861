package com.aspose.slides;

/** Stand-in for the library's IEffectStyleEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IEffectStyleEffectiveData {
    default boolean equals(IEffectStyleEffectiveData p0) { return equals((Object) p0); }
    IEffectFormatEffectiveData getEffectFormat();
    IThreeDFormatEffectiveData getThreeDFormat();
}
