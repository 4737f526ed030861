package com.aspose.slides.internal.wmf.objects;

/** Stand-in for the metafile library's ColorReader (not in the tree): written from its callers under com/aspose. */
public class ColorReader extends WmfObjectReader {
}
