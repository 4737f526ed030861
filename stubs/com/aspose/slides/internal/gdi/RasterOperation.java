package com.aspose.slides.internal.gdi;

/** Stand-in for the metafile library's RasterOperation (not in the tree): written from its callers under com/aspose. */
public class RasterOperation {
}
