package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's EMF+ record item base (not in the tree): written from its callers under com/aspose. */
public abstract class RecordBase extends MetafileRecord {
}
