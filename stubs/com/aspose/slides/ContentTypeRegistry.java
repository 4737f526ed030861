package com.aspose.slides;

/** Stand-in for the library's ContentTypeRegistry class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ContentTypeRegistry {
    public void clearSelected() {
        throw new UnsupportedOperationException("ContentTypeRegistry.clearSelected is not available here");
    }
}
