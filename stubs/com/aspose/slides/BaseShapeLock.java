package com.aspose.slides;

/** Stand-in for the library's BaseShapeLock class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BaseShapeLock implements IBaseShapeLock {
    public BaseShapeLock(int p0) {
    }
    public BaseShapeLock() {
    }
    public static int computeMask(byte p0, byte p1, byte p2, byte p3, byte p4, byte p5) {
        throw new UnsupportedOperationException("BaseShapeLock.computeMask is not available here");
    }
    private int lockBits;
    /** Whether the lock at the given bit index is set. */
    public boolean hasLock(byte p0) {
        return (this.lockBits & (1 << p0)) != 0;
    }
    public void setLock(byte p0, boolean p1) {
        this.lockBits = p1 ? (this.lockBits | (1 << p0)) : (this.lockBits & ~(1 << p0));
    }
    /** The mask with one bit set per given bit index. */
    public static <T> int computeFlags(byte... p0) {
        int flags = 0;
        for (byte index : p0)
            flags |= 1 << index;
        return flags;
    }
}
