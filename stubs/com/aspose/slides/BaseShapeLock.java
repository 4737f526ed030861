package com.aspose.slides;

/** Stand-in for the library's BaseShapeLock class (not in the tree): written from its callers and implementers in com.aspose.slides.
 *  A shape lock keeps one bit per lock index (grouping 0, select 1, rotate 2, aspect ratio 3, position 4, size 5, edit points 6,
 *  adjust handles 7, arrowheads 8, shape type 9, text 10, ...); the subclass hands in the set of indices it supports, and only
 *  those are stored. The subclasses name the same jobs differently: isLocked/hasLock/isLockSet read a lock,
 *  setLocked/setLock/setLockSet write one, and combineFlags/computeFlags/computeMask/createMask/maskOf build the supported set. */
public class BaseShapeLock implements IBaseShapeLock {
    private final int supported;
    private int locked;

    public BaseShapeLock(int supported) {
        this.supported = supported;
    }

    public BaseShapeLock() {
        this(-1);
    }

    /** The bit set of the given lock indices. */
    protected static int combineFlags(byte... indices) {
        int mask = 0;
        for (byte index : indices) {
            mask |= 1 << index;
        }
        return mask;
    }

    protected static <T> int computeFlags(byte... indices) {
        return combineFlags(indices);
    }

    public static int computeMask(byte... indices) {
        return combineFlags(indices);
    }

    protected static int createMask(byte... indices) {
        return combineFlags(indices);
    }

    protected static int maskOf(byte... indices) {
        return combineFlags(indices);
    }

    protected final boolean isLocked(byte index) {
        return (locked & (1 << index)) != 0;
    }

    protected final void setLocked(byte index, boolean value) {
        int bit = (1 << index) & supported;
        locked = value ? locked | bit : locked & ~bit;
    }

    protected final boolean hasLock(byte index) {
        return isLocked(index);
    }

    protected final void setLock(byte index, boolean value) {
        setLocked(index, value);
    }

    protected final boolean isLockSet(byte index) {
        return isLocked(index);
    }

    protected final void setLockSet(byte index, boolean value) {
        setLocked(index, value);
    }
}
