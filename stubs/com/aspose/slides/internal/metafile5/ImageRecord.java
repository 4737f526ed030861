package com.aspose.slides.internal.metafile5;

/** Stand-in for the metafile library's ImageRecord (not in the tree): written from its callers under com/aspose. */
public class ImageRecord {
}
