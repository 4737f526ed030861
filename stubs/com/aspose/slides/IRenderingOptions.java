package com.aspose.slides;

/** Stand-in for the library's IRenderingOptions interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IRenderingOptions {
    default String getDefaultRegularFont() { throw new UnsupportedOperationException("IRenderingOptions.getDefaultRegularFont is not available here"); }
    default INotesCommentsLayoutingOptions getNotesCommentsLayouting() { throw new UnsupportedOperationException("IRenderingOptions.getNotesCommentsLayouting is not available here"); }
}
