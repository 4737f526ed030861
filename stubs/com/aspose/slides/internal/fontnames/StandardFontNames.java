package com.aspose.slides.internal.fontnames;

/** Stand-in for the library's StandardFontNames (internal.fontnames, not in the tree): written from its callers under com/aspose. */
public class StandardFontNames {
}
