package com.aspose.slides;

/** Stand-in for the library's IDuotone interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IDuotone extends IImageTransformOperation {
    default boolean equals(IImageTransformOperation p0) { throw new UnsupportedOperationException("IDuotone.equals is not available here"); }
    IColorFormat getColor1();
    IColorFormat getColor2();
    DuotoneEffectiveData getEffective();
    int hashCode();
}
