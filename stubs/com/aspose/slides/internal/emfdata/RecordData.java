package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's EMF+ data item base (not in the tree): written from its callers under com/aspose. */
public abstract class RecordData extends MetafileRecord {
}
