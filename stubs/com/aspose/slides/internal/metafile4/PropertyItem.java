package com.aspose.slides.internal.metafile4;

/** Stand-in for the metafile library's PropertyItem (not in the tree): written from its callers under com/aspose. */
public class PropertyItem {
}
