/*
 * Hands graphical-object lock data to GroupShapeLockInternal: a factory for the lock element on
 * one path, and frame locking data on the other.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.GraphicalObjectFrameLocking;

class GraphicalObjectLockBridge
{
    /**
     * The lock is cast to GraphicalObjectLock, so any other IGraphicalObjectLock implementation
     * throws ClassCastException here.
     */
    public static void bindLockFormat(IGraphicalObjectLock lock, GraphicalObjectFrameLocking.ExtLstFactory factory)
    {
        GroupShapeLockInternal.setFormat((GraphicalObjectLock) lock, factory);
    }

    public static void bindLockEffects(IGraphicalObjectLock lock,
            GraphicalObjectFrameLocking locking)
    {
        // Null locking leaves the lock unchanged.
        if (locking == null)
            return;
        GroupShapeLockInternal.setEffects(lock, locking);
    }
}
