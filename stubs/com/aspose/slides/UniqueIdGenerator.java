package com.aspose.slides;

/** Stand-in for the library's UniqueIdGenerator class (not in the tree): written from its callers in com.aspose.slides.
 *  The last id handed out, shared by the whole process; callers lock getSyncRoot() while they bump it. */
public class UniqueIdGenerator {
    private static final Object syncRoot = new Object();
    private static int lastId;
    public static int getLastId() {
        return lastId;
    }
    public static Object getSyncRoot() {
        return syncRoot;
    }
    public static void setLastId(int p0) {
        lastId = p0;
    }
}
