package com.aspose.slides.internal.region;

/** Stand-in for the metafile library's RegionReader (not in the tree): written from its callers under com/aspose. */
public class RegionReader {
}
