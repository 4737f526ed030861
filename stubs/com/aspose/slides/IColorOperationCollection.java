package com.aspose.slides;

/** Stand-in for the library's IColorOperationCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IColorOperationCollection {
    void add(int p0, float p1);
    default void clear() { throw new UnsupportedOperationException("IColorOperationCollection.clear is not available here"); }
}
