package com.aspose.slides.internal.emf2;

/** Stand-in for the metafile library's MetaRecord (not in the tree): written from its callers under com/aspose. */
public class MetaRecord {
}
