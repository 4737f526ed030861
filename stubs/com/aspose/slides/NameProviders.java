package com.aspose.slides;

/** Stand-in for the library's NameProviders class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class NameProviders {
    public static TextProvider getDefault() {
        throw new UnsupportedOperationException("NameProviders.getDefault is not available here");
    }
}
