package com.aspose.slides.internal.reading;

/** Stand-in for the metafile library's MetafileStreamReader (not in the tree): written from its callers under com/aspose. */
public class MetafileStreamReader {
}
