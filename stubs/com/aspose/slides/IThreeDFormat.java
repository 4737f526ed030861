package com.aspose.slides;

/** Stand-in for the library's IThreeDFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IThreeDFormat {
    IShapeBevel getBevelBottom();
    IShapeBevel getBevelTop();
    Camera getCamera();
    IColorFormat getContourColor();
    default Double getContourWidth() { throw new UnsupportedOperationException("IThreeDFormat.getContourWidth is not available here"); }
    Double getDepth();
    IColorFormat getExtrusionColor();
    default Double getExtrusionHeight() { throw new UnsupportedOperationException("IThreeDFormat.getExtrusionHeight is not available here"); }
    LightRig getLightRig();
    default int getMaterial() { throw new UnsupportedOperationException("IThreeDFormat.getMaterial is not available here"); }
    default void setMaterial(int p0) { throw new UnsupportedOperationException("IThreeDFormat.setMaterial is not available here"); }
}
