package com.aspose.slides;

/** Stand-in for the library's IAutoShapeLock interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IAutoShapeLock extends IBaseShapeLock {
    boolean getAdjustHandlesLocked();
    boolean getArrowheadsLocked();
    boolean getAspectRatioLocked();
    boolean getEditPointsLocked();
    boolean getGroupingLocked();
    boolean getPositionLocked();
    boolean getRotateLocked();
    boolean getSelectLocked();
    boolean getShapeTypeLocked();
    boolean getSizeLocked();
    boolean getTextLocked();
    void setAdjustHandlesLocked(boolean p0);
    void setArrowheadsLocked(boolean p0);
    void setAspectRatioLocked(boolean p0);
    void setEditPointsLocked(boolean p0);
    void setGroupingLocked(boolean p0);
    void setPositionLocked(boolean p0);
    void setRotateLocked(boolean p0);
    void setSelectLocked(boolean p0);
    void setShapeTypeLocked(boolean p0);
    void setSizeLocked(boolean p0);
    void setTextLocked(boolean p0);
}
