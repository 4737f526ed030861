package com.aspose.slides.internal.emfmodes;

/** Stand-in for the metafile library's MapMode (not in the tree): written from its callers under com/aspose. */
public class MapMode {
}
