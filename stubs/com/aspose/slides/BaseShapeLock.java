package com.aspose.slides;

/** Stand-in for the library's BaseShapeLock class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BaseShapeLock implements IBaseShapeLock {
    // Bits of the locks this kind of shape offers, and the locks that are set (bit i = lock number i).
    private final int allowedMask;
    private int locks;

    public BaseShapeLock(int p0) {
        allowedMask = p0;
    }
    public BaseShapeLock() {
        this(-1);
    }
    /** The mask with a bit set for each lock number given. */
    public static int createMask(byte... lockNumbers) {
        int mask = 0;
        for (byte n : lockNumbers) {
            mask |= 1 << n;
        }
        return mask;
    }
    public static int combineFlags(byte... lockNumbers) {
        return createMask(lockNumbers);
    }
    public static int maskOf(byte... lockNumbers) {
        return createMask(lockNumbers);
    }
    public static <T> int computeFlags(byte... lockNumbers) {
        return createMask(lockNumbers);
    }
    public final boolean isLockSet(byte lockNumber) {
        return (locks & (1 << lockNumber)) != 0;
    }
    /** A lock that this kind of shape does not offer stays unset. */
    public final void setLockSet(byte lockNumber, boolean value) {
        if ((allowedMask & (1 << lockNumber)) == 0) {
            return;
        }
        locks = value ? locks | (1 << lockNumber) : locks & ~(1 << lockNumber);
    }
    public final boolean isLocked(byte lockNumber) {
        return isLockSet(lockNumber);
    }
    public final void setLocked(byte lockNumber, boolean value) {
        setLockSet(lockNumber, value);
    }
    public final boolean hasLock(byte lockNumber) {
        return isLockSet(lockNumber);
    }
    public final void setLock(byte lockNumber, boolean value) {
        setLockSet(lockNumber, value);
    }
    public static int computeMask(byte p0, byte p1, byte p2, byte p3, byte p4, byte p5) {
        return createMask(p0, p1, p2, p3, p4, p5);
    }
}
