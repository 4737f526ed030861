package com.aspose.slides;

/** Stand-in for the library's ObjectComparer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ObjectComparer {
    public static boolean areEqual(RunProperties p0, RunProperties p1) {
        throw new UnsupportedOperationException("ObjectComparer.areEqual is not available here");
    }
}
