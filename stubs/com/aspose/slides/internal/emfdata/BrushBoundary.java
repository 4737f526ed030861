package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's EMF+ brush boundary base (not in the tree): written from its callers under com/aspose. */
public abstract class BrushBoundary extends MetafileRecord {
}
