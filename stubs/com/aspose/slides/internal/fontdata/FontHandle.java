package com.aspose.slides.internal.fontdata;

/** Stand-in for the library's FontHandle (internal.fontdata, not in the tree): written from its callers under com/aspose. */
public class FontHandle {
}
