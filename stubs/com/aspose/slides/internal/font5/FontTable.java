package com.aspose.slides.internal.font5;

/** Stand-in for the library's FontTable (internal.font5, not in the tree): written from its callers under com/aspose. */
public class FontTable {
}
