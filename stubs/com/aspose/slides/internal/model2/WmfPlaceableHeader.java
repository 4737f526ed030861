package com.aspose.slides.internal.model2;

/** Stand-in for the metafile library's WmfPlaceableHeader (not in the tree): written from its callers under com/aspose. */
public class WmfPlaceableHeader {
}
