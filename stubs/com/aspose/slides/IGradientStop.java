package com.aspose.slides;

/** Stand-in for the library's IGradientStop interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IGradientStop {
    IColorFormat getColor();
    float getPosition();
    void setPosition(float p0);
}
