package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's EMF+ point list base (not in the tree): written from its callers under com/aspose. */
public abstract class PointListBase extends MetafileRecord {
}
