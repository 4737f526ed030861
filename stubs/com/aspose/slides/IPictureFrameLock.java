package com.aspose.slides;

/** Stand-in for the library's IPictureFrameLock interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPictureFrameLock extends IBaseShapeLock {
    boolean getAdjustHandlesLocked();
    boolean getArrowheadsLocked();
    boolean getAspectRatioLocked();
    boolean getCropLocked();
    boolean getEditPointsLocked();
    boolean getGroupingLocked();
    boolean getPositionLocked();
    boolean getRotationLocked();
    boolean getSelectLocked();
    boolean getShapeTypeLocked();
    boolean getSizeLocked();
    void setAdjustHandlesLocked(boolean p0);
    void setArrowheadsLocked(boolean p0);
    void setAspectRatioLocked(boolean p0);
    void setCropLocked(boolean p0);
    void setEditPointsLocked(boolean p0);
    void setGroupingLocked(boolean p0);
    void setPositionLocked(boolean p0);
    void setRotationLocked(boolean p0);
    void setSelectLocked(boolean p0);
    void setShapeTypeLocked(boolean p0);
    void setSizeLocked(boolean p0);
}
