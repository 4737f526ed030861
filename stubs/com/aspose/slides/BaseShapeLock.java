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
    public boolean hasLock(byte p0) {
        throw new UnsupportedOperationException("BaseShapeLock.hasLock is not available here");
    }
    public void setLock(byte p0, boolean p1) {
        throw new UnsupportedOperationException("BaseShapeLock.setLock is not available here");
    }
}
