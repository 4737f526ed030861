package com.aspose.slides;

/** Stand-in for the library's ISlidesPicture interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISlidesPicture {
    IPPImage getImage();
    IImageTransformOperationCollection getImageTransform();
    String getLinkPathLong();
    IPresentationComponent getParent_IPresentationComponent();
    ParentObject getParent_Immediate();
    IPresentation getPresentation();
    long getVersion();
    void setImage(IPPImage p0);
    void setLinkPathLong(String p0);
}
