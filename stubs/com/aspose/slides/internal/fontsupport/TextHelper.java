package com.aspose.slides.internal.fontsupport;

/** Stand-in for the library's TextHelper (internal.fontsupport, not in the tree): written from its callers under com/aspose. */
public class TextHelper {
}
