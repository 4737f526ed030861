package com.aspose.slides;

/** Stand-in for the library's IThreeDFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IThreeDFormat {
    Object getBevelBottom();
    Object getBevelTop();
    Object getCamera();
    Object getContourColor();
    int getContourWidth();
    Object getDepth();
    Object getExtrusionColor();
    int getExtrusionHeight();
    LightRig getLightRig();
    int getMaterial();
}
