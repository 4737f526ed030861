package com.aspose.slides;

/** Stand-in for the library's IPictureFillFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPictureFillFormat {
    Object getCropBottom();
    Object getCropLeft();
    Object getCropRight();
    Object getCropTop();
    int getDpi();
    Picture getPicture();
    boolean getPictureFillMode();
    void setCropBottom(float p0);
    void setCropLeft(float p0);
    void setCropRight(float p0);
    void setCropTop(float p0);
    void setDpi(int p0);
    void setPictureFillMode(int p0);
}
