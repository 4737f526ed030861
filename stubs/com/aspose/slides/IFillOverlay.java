package com.aspose.slides;

/** Stand-in for the library's IFillOverlay interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFillOverlay extends IImageTransformOperation {
    default boolean equals(IImageTransformOperation p0) { throw new UnsupportedOperationException("IFillOverlay.equals is not available here"); }
    default void execute() { throw new UnsupportedOperationException("IFillOverlay.execute is not available here"); }
    int getBlend();
    IFillFormat getFillFormat();
    int hashCode();
    void setBlend(int p0);
}
