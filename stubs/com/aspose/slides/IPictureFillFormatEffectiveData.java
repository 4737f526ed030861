package com.aspose.slides;

/** Stand-in for the library's IPictureFillFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPictureFillFormatEffectiveData {
    void applyToSlideWith(IBaseSlide p0, InheritanceContext p1);
    void copyFrom(AbstractEffect p0);
    boolean equalsEffect(AbstractEffect p0);
    float getCropBottom();
    float getCropLeft();
    float getCropRight();
    float getCropTop();
    int getDpi();
    IPictureEffectiveData getPicture();
    int getPictureFillMode();
    void loadFrom(Object p0);
    void setPictureFillMode(int p0);
}
