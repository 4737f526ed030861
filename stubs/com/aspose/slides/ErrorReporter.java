package com.aspose.slides;

/** Stand-in for the library's ErrorReporter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ErrorReporter {
    public int depth;
    public void reportError(int p0, int p1, int p2) {
        throw new UnsupportedOperationException("ErrorReporter.reportError is not available here");
    }
}
