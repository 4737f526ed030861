package com.aspose.slides;

/** Stand-in for the library's UniqueIdGenerator class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class UniqueIdGenerator {
    public static int getLastId() {
        throw new UnsupportedOperationException("UniqueIdGenerator.getLastId is not available here");
    }
    public static Object getSyncRoot() {
        throw new UnsupportedOperationException("UniqueIdGenerator.getSyncRoot is not available here");
    }
}
