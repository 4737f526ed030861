package com.aspose.slides;

/** Stand-in for the library's INotesCommentsLayoutingOptions interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface INotesCommentsLayoutingOptions {
    default int getNotesPosition() { throw new UnsupportedOperationException("INotesCommentsLayoutingOptions.getNotesPosition is not available here"); }
    default void setNotesPosition(int value) { throw new UnsupportedOperationException("INotesCommentsLayoutingOptions.setNotesPosition is not available here"); }
}
