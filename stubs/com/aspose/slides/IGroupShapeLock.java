package com.aspose.slides;

/** Stand-in for the library's IGroupShapeLock interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IGroupShapeLock extends IBaseShapeLock {
    boolean getAspectRatioLocked();
    boolean getGroupingLocked();
    boolean getPositionLocked();
    boolean getRotationLocked();
    boolean getSelectLocked();
    boolean getSizeLocked();
    boolean getUngroupingLocked();
    void setAspectRatioLocked(boolean p0);
    void setGroupingLocked(boolean p0);
    void setPositionLocked(boolean p0);
    void setRotationLocked(boolean p0);
    void setSelectLocked(boolean p0);
    void setSizeLocked(boolean p0);
    void setUngroupingLocked(boolean p0);
}
