package com.aspose.slides;

/** Stand-in for the library's TableStyleIdentifiers class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TableStyleIdentifiers {
    public static final int noStyleId = 0;
    public FormatRegistry getFormatRegistry() {
        throw new UnsupportedOperationException("TableStyleIdentifiers.getFormatRegistry is not available here");
    }
}
