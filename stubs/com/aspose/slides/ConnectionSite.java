package com.aspose.slides;

/** Stand-in for the library's ConnectionSite class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ConnectionSite {
    public ConnectionSite(long p0, long p1, long p2) {
    }
}
