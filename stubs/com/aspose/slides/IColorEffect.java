package com.aspose.slides;

/** Stand-in for the library's IColorEffect interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IColorEffect extends IBehavior {
    IColorOffset getBy();
    int getColorSpace();
    int getDirection();
    IColorFormat getFrom();
    IColorFormat getTo();
    void setBy(IColorOffset p0);
    void setColorSpace(int p0);
    void setDirection(int p0);
    void setFrom(IColorFormat p0);
    void setTo(IColorFormat p0);
}
