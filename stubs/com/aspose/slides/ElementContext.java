package com.aspose.slides;

/** Stand-in for the library's ElementContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ElementContext {
    public static ElementContext forBuilder(SlideBuilder p0) {
        throw new UnsupportedOperationException("ElementContext.forBuilder is not available here");
    }
}
