package com.aspose.slides.internal.propertyrecords;

/** Stand-in for the metafile library's SetRenderingOriginHandler (not in the tree): written from its callers under com/aspose. */
public class SetRenderingOriginHandler {
}
