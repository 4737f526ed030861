package com.aspose.slides.internal.emf;

/** Stand-in for the metafile library's EmfObject (not in the tree): written from its callers under com/aspose. */
public class EmfObject extends com.aspose.slides.internal.metafile5.ImageRecord {
}
