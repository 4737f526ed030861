package com.aspose.slides;

/** Stand-in for the library's UniqueIdGenerator class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class UniqueIdGenerator {
    private int lastId;
    public static int getLastId() {
        return this.lastId;
    }
    public static Object getSyncRoot() {
        throw new UnsupportedOperationException("UniqueIdGenerator.getSyncRoot is not available here");
    }
    public static void setLastId(int p0) {
        this.lastId = p0;
    }
}
