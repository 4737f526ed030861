package com.aspose.slides.internal.commentrecords;

/** Stand-in for the metafile library's CommentHandler (not in the tree): written from its callers under com/aspose. */
public class CommentHandler {
}
