package com.aspose.slides;

import android.graphics.Bitmap;

/** Stand-in for the library's IPatternFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPatternFormat {
    IColorFormat getBackColor();
    IColorFormat getForeColor();
    IPresentationComponent getParent_IPresentationComponent();
    ParentObject getParent_Immediate();
    byte getPatternStyle();
    Bitmap getTileImage(Integer p0);
    Bitmap getTileImage(Integer p0, Integer p1);
    long getVersion();
    void perform();
    void setPatternStyle(byte p0);
}
