package com.aspose.slides;

/** Stand-in for the library's IBackdrop3DScene interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBackdrop3DScene {
    float[] getAnchorPoint();
    float[] getNormalVector();
    IPresentationComponent getParent_IPresentationComponent();
    ParentObject getParent_Immediate();
    float[] getUpVector();
    long getVersion();
    void setAnchorPoint(float[] p0);
    void setNormalVector(float[] p0);
    void setUpVector(float[] p0);
}
