package com.aspose.slides;

/** Stand-in for the library's ISlideSize interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISlideSize {
    int getSize();
    boolean getType();
    void setOrientation(int p0);
    void setSize(float p0, float p1, int p2);
}
