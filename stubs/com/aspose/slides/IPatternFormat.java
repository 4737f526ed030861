package com.aspose.slides;

import android.graphics.Bitmap;

/** Stand-in for the library's IPatternFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPatternFormat {
    IColorFormat getBackColor();
    IColorFormat getForeColor();
    IPresentationComponent getParent_IPresentationComponent();
    default ParentObject getParent_Immediate() { throw new UnsupportedOperationException("IPatternFormat.getParent_Immediate is not available here"); }
    byte getPatternStyle();
    Bitmap getTileImage(Integer p0);
    Bitmap getTileImage(Integer p0, Integer p1);
    default long getVersion() { throw new UnsupportedOperationException("IPatternFormat.getVersion is not available here"); }
    int hashCode();
    default void perform() { throw new UnsupportedOperationException("IPatternFormat.perform is not available here"); }
    void setPatternStyle(byte p0);
}
