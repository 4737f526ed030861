package com.aspose.slides.internal.fonts;

/** Stand-in for the library's KernElement (internal.fonts, not in the tree): written from its callers under com/aspose. */
public class KernElement extends com.aspose.slides.internal.fontdata.KernPair {
}
