package com.aspose.slides.internal.font;

/** Stand-in for the library's Type3Font (internal.font, not in the tree): written from its callers under com/aspose. */
public class Type3Font {
}
