package com.aspose.slides;

/** Stand-in for the library's IImageTransformOperation interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IImageTransformOperation {
    default boolean equals(IImageTransformOperation p0) { throw new UnsupportedOperationException("IImageTransformOperation.equals is not available here"); }
    int hashCode();
    void notifyChanged();
}
