package com.aspose.slides;

/** Stand-in for the library's IPictureFillFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPictureFillFormatEffectiveData {
    float getCropBottom();
    float getCropLeft();
    float getCropRight();
    float getCropTop();
    int getDpi();
    IPictureEffectiveData getPicture();
    int getPictureFillMode();
    default void setPictureFillMode(int p0) { throw new UnsupportedOperationException("IPictureFillFormatEffectiveData.setPictureFillMode is not available here"); }
}
