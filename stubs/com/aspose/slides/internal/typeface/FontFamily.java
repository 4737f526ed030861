package com.aspose.slides.internal.typeface;

/** Stand-in for the library's FontFamily (internal.typeface, not in the tree): written from its callers under com/aspose. */
public class FontFamily {
}
