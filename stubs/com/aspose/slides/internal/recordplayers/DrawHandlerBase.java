package com.aspose.slides.internal.recordplayers;

/** Stand-in for the metafile library's DrawHandlerBase (not in the tree): written from its callers under com/aspose. */
public class DrawHandlerBase {
}
