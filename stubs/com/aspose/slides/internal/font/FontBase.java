package com.aspose.slides.internal.font;

/** Stand-in for the library's FontBase (internal.font, not in the tree): written from its callers under com/aspose. */
public class FontBase {
}
