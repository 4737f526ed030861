package com.aspose.slides;

/** Stand-in for the library's IPictureEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPictureEffectiveData {
    IPPImage getImage();
    default IImageTransformOCollectionEffectiveData getImageTransform() { throw new UnsupportedOperationException("IPictureEffectiveData.getImageTransform is not available here"); }
    String getLinkPathLong();
    default void setImage(IPPImage p0) { throw new UnsupportedOperationException("IPictureEffectiveData.setImage is not available here"); }
}
