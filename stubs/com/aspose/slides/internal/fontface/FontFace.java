package com.aspose.slides.internal.fontface;

/** Stand-in for the library's FontFace (internal.fontface, not in the tree): written from its callers under com/aspose. */
public class FontFace {
}
