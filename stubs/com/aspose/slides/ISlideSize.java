package com.aspose.slides;

/** Stand-in for the library's ISlideSize interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISlideSize {
    DoubleSize getSize();
    default Byte getType() { throw new UnsupportedOperationException("ISlideSize.getType is not available here"); }
    default void setOrientation(int p0) { throw new UnsupportedOperationException("ISlideSize.setOrientation is not available here"); }
    void setSize(float p0, float p1, int p2);
    default void setSize(Byte type, int scale) { throw new UnsupportedOperationException("ISlideSize.setSize(type) is not available here"); }
}
