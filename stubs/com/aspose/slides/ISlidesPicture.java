package com.aspose.slides;

/** Stand-in for the library's ISlidesPicture interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISlidesPicture {
    boolean equals(Object p0);
    IPPImage getImage();
    IImageTransformOperationCollection getImageTransform();
    String getLinkPathLong();
    default IPresentationComponent getParent_IPresentationComponent() { throw new UnsupportedOperationException("ISlidesPicture.getParent_IPresentationComponent is not available here"); }
    default ParentObject getParent_Immediate() { throw new UnsupportedOperationException("ISlidesPicture.getParent_Immediate is not available here"); }
    default IPresentation getPresentation() { throw new UnsupportedOperationException("ISlidesPicture.getPresentation is not available here"); }
    default long getVersion() { throw new UnsupportedOperationException("ISlidesPicture.getVersion is not available here"); }
    int hashCode();
    void setImage(IPPImage p0);
    default void setLinkPathLong(String p0) { throw new UnsupportedOperationException("ISlidesPicture.setLinkPathLong is not available here"); }
    String toString();
}
