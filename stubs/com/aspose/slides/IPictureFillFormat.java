package com.aspose.slides;

/** Stand-in for the library's IPictureFillFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPictureFillFormat extends IFillParamSource {
    default float getCropBottom() { throw new UnsupportedOperationException("IPictureFillFormat.getCropBottom is not available here"); }
    default float getCropLeft() { throw new UnsupportedOperationException("IPictureFillFormat.getCropLeft is not available here"); }
    default float getCropRight() { throw new UnsupportedOperationException("IPictureFillFormat.getCropRight is not available here"); }
    default float getCropTop() { throw new UnsupportedOperationException("IPictureFillFormat.getCropTop is not available here"); }
    int getDpi();
    ISlidesPicture getPicture();
    int getPictureFillMode();
    default void setCropBottom(float p0) { throw new UnsupportedOperationException("IPictureFillFormat.setCropBottom is not available here"); }
    default void setCropLeft(float p0) { throw new UnsupportedOperationException("IPictureFillFormat.setCropLeft is not available here"); }
    default void setCropRight(float p0) { throw new UnsupportedOperationException("IPictureFillFormat.setCropRight is not available here"); }
    default void setCropTop(float p0) { throw new UnsupportedOperationException("IPictureFillFormat.setCropTop is not available here"); }
    default void setDpi(int p0) { throw new UnsupportedOperationException("IPictureFillFormat.setDpi is not available here"); }
    void setPictureFillMode(int p0);
}
