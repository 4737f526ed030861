package com.aspose.slides;

/** Stand-in for the library's IThreeDFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IThreeDFormatEffectiveData {
    IShapeBevelEffectiveData getBevelBottom();
    IShapeBevelEffectiveData getBevelTop();
    ICameraEffectiveData getCamera();
    Integer getContourColor();
    double getContourWidth();
    double getDepth();
    Integer getExtrusionColor();
    double getExtrusionHeight();
    ILightRigEffectiveData getLightRig();
    int getMaterial();
    boolean matchesEffective(AbstractEffect p0);
    void mergeEffective(AbstractEffect p0);
}
