/*
 * Null-guarded wrappers pass a group shape lock, together with either an extension-list factory or
 * locking data, to GroupShapeLockInternal; applyLock casts the lock to GroupShapeLock first.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.GroupLockingData;

class GroupShapeLockHelper {

    public static void applyLock(IGroupShapeLock lock,
            GroupLockingData.ExtLstFactory extLstFactory) {

        if (lock == null)
            return;

        GroupShapeLockInternal.applyFactory((GroupShapeLock) lock, extLstFactory);
    }
    
    public static void applyLockToGroup(IGroupShapeLock lock,
                                    GroupLockingData data) {
            if (data == null) return;
            GroupShapeLockInternal.applyLockingData(lock, data);
        }
}
