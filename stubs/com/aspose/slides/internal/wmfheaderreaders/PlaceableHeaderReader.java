package com.aspose.slides.internal.wmfheaderreaders;

/** Stand-in for the metafile library's PlaceableHeaderReader (not in the tree): written from its callers under com/aspose. */
public class PlaceableHeaderReader {
}
