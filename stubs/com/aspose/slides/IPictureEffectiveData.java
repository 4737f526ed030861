package com.aspose.slides;

/** Stand-in for the library's IPictureEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPictureEffectiveData {
    void copyFrom(AbstractEffect p0);
    boolean equalsEffect(AbstractEffect p0);
    IPPImage getImage();
    IImageTransformOCollectionEffectiveData getImageTransform();
    String getLinkPathLong();
    void loadFrom(Object p0);
}
