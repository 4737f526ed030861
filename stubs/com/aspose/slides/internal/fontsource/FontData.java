package com.aspose.slides.internal.fontsource;

/** Stand-in for the library's FontData (internal.fontsource, not in the tree): written from its callers under com/aspose. */
public class FontData {
}
