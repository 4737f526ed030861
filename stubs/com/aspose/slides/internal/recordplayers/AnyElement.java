package com.aspose.slides.internal.recordplayers;

/** Stand-in for the metafile library's AnyElement (not in the tree): written from its callers under com/aspose. */
public class AnyElement {
}
