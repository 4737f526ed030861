package com.aspose.slides.internal.fontfaces;

/** Stand-in for the library's FontFamily (internal.fontfaces, not in the tree): written from its callers under com/aspose. */
public class FontFamily {
}
