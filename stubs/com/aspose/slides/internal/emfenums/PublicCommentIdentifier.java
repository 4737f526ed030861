package com.aspose.slides.internal.emfenums;

/** Stand-in for the metafile library's PublicCommentIdentifier (not in the tree): written from its callers under com/aspose. */
public class PublicCommentIdentifier {
}
