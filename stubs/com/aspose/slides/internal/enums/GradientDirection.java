package com.aspose.slides.internal.enums;

/** Stand-in for the metafile library's GradientDirection (not in the tree): written from its callers under com/aspose. */
public class GradientDirection {
}
