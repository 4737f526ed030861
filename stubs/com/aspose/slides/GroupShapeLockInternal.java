/*
 * Each of the eight static methods in this stub only throws UnsupportedOperationException, so any
 * caller that reaches one fails at runtime; none of them reads or changes its arguments.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.PictureLockingElementData;
import com.aspose.slides.internal.odf.ConnectorLocking;
import com.aspose.slides.internal.odf.GraphicalObjectFrameLocking;
import com.aspose.slides.internal.odf.GroupLockingData;

/** Stand-in for the library's GroupShapeLockInternal class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GroupShapeLockInternal {
    public static void applyFactory(GroupShapeLock p0, Object p1) {
        throw new UnsupportedOperationException("GroupShapeLockInternal.applyFactory is not available here");
    }
    public static void applyLockSettings(PictureFrameLock p0, PictureLockingElementData.PictureLockingElementDataFactory2 p1) {
        throw new UnsupportedOperationException("GroupShapeLockInternal.applyLockSettings is not available here");
    }
    public static void applyLockingData(IGroupShapeLock p0, GroupLockingData p1) {
        throw new UnsupportedOperationException("GroupShapeLockInternal.applyLockingData is not available here");
    }
    public static void read(IConnectorLock p0, ConnectorLocking p1) {
        throw new UnsupportedOperationException("GroupShapeLockInternal.read is not available here");
    }
    public static void setEffects(IGraphicalObjectLock p0, GraphicalObjectFrameLocking p1) {
        throw new UnsupportedOperationException("GroupShapeLockInternal.setEffects is not available here");
    }
    public static void setFormat(GraphicalObjectLock p0, Object p1) {
        throw new UnsupportedOperationException("GroupShapeLockInternal.setFormat is not available here");
    }
    public static void write(ConnectorLock p0, Object p1) {
        throw new UnsupportedOperationException("GroupShapeLockInternal.write is not available here");
    }
    public static void writeLockSettings(IPictureFrameLock p0, PictureLockingElementData p1) {
        throw new UnsupportedOperationException("GroupShapeLockInternal.writeLockSettings is not available here");
    }
}
