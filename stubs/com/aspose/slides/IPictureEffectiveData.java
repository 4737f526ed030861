package com.aspose.slides;

/** Stand-in for the library's IPictureEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPictureEffectiveData {
    default void applyToSlideWith(IBaseSlide p0, InheritanceContext p1) { throw new UnsupportedOperationException("IPictureEffectiveData.applyToSlideWith is not available here"); }
    default void copyFrom(AbstractEffect p0) { throw new UnsupportedOperationException("IPictureEffectiveData.copyFrom is not available here"); }
    default boolean equalsEffect(AbstractEffect p0) { throw new UnsupportedOperationException("IPictureEffectiveData.equalsEffect is not available here"); }
    IPPImage getImage();
    default IImageTransformOCollectionEffectiveData getImageTransform() { throw new UnsupportedOperationException("IPictureEffectiveData.getImageTransform is not available here"); }
    String getLinkPathLong();
    default void loadFrom(Object p0) { throw new UnsupportedOperationException("IPictureEffectiveData.loadFrom is not available here"); }
    void setImage(IPPImage p0);
}
