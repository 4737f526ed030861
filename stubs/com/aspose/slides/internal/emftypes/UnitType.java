package com.aspose.slides.internal.emftypes;

/** Stand-in for the metafile library's UnitType (not in the tree): written from its callers under com/aspose. */
public class UnitType {
}
