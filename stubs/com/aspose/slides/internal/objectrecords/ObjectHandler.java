package com.aspose.slides.internal.objectrecords;

/** Stand-in for the metafile library's ObjectHandler (not in the tree): written from its callers under com/aspose. */
public class ObjectHandler {
}
