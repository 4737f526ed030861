package com.aspose.slides.internal.opentype2;

/** Stand-in for the library's FontTable (internal.opentype2, not in the tree): written from its callers under com/aspose. */
public class FontTable {
}
