package com.aspose.slides.internal.fontcache;

/** Stand-in for the library's Point (internal.fontcache, not in the tree): written from its callers under com/aspose. */
public class Point {
    public Object getIterator(Object arg0) {
        throw new UnsupportedOperationException("Point.getIterator is not available here");
    }
}
