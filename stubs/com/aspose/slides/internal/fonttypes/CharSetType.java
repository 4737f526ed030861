package com.aspose.slides.internal.fonttypes;

/** Stand-in for the metafile library's CharSetType (not in the tree): written from its callers under com/aspose. */
public class CharSetType {
}
