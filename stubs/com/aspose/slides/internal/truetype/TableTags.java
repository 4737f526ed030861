package com.aspose.slides.internal.truetype;

/** Stand-in for the library's TableTags (internal.truetype, not in the tree): written from its callers under com/aspose. */
public class TableTags {
}
