package com.aspose.slides.internal.wmfheaderreaders;

/** Stand-in for the metafile library's HeaderReader (not in the tree): written from its callers under com/aspose. */
public class HeaderReader {
}
