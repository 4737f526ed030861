package com.aspose.slides.internal.emfplus2;

/** Stand-in for the metafile library's RectData (not in the tree): written from its callers under com/aspose. */
public class RectData {
}
