package com.aspose.slides;

/** Stand-in for the library's BaseShapeLock class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BaseShapeLock implements IBaseShapeLock {
    public BaseShapeLock(int p0) {
        supportedLocks = p0;
    }
    public BaseShapeLock() {
    }
    public static int computeMask(byte p0, byte p1, byte p2, byte p3, byte p4, byte p5) {
        return maskOf(p0, p1, p2, p3, p4, p5);
    }

    /** The lock indexes that the subclass supports (bit i for index i) and the ones set. */
    private int supportedLocks;
    private int lockedBits;

    /** The mask with bit i set for each lock index given. */
    static int maskOf(byte... indexes) {
        int mask = 0;
        for (byte index : indexes) mask |= 1 << index;
        return mask;
    }

    boolean isLocked(byte index) {
        return (lockedBits & (1 << index)) != 0;
    }

    void setLocked(byte index, boolean value) {
        lockedBits = value ? lockedBits | (1 << index) : lockedBits & ~(1 << index);
    }
}
