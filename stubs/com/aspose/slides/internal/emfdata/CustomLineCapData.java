package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's EMF+ custom line cap data base (not in the tree): written from its callers under com/aspose. */
public abstract class CustomLineCapData extends MetafileRecord {
}
