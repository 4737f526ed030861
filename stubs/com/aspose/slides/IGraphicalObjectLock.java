package com.aspose.slides;

/** Stand-in for the library's IGraphicalObjectLock interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IGraphicalObjectLock extends IBaseShapeLock {
    boolean getAspectRatioLocked();
    boolean getDrilldownLocked();
    boolean getGroupingLocked();
    boolean getPositionLocked();
    boolean getSelectLocked();
    boolean getSizeLocked();
    void setAspectRatioLocked(boolean p0);
    void setDrilldownLocked(boolean p0);
    void setGroupingLocked(boolean p0);
    void setPositionLocked(boolean p0);
    void setSelectLocked(boolean p0);
    void setSizeLocked(boolean p0);
}
