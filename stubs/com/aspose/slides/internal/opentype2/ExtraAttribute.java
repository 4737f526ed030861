package com.aspose.slides.internal.opentype2;

/** Stand-in for the library's ExtraAttribute (internal.opentype2, not in the tree): written from its callers under com/aspose. */
public class ExtraAttribute {
}
