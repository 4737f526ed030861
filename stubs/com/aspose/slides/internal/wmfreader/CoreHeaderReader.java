package com.aspose.slides.internal.wmfreader;

/** Stand-in for the metafile library's CoreHeaderReader (not in the tree): written from its callers under com/aspose. */
public class CoreHeaderReader {
}
