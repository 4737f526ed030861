package com.aspose.slides.internal.playback;

/** Stand-in for the metafile library's PublicBaseRenderer (not in the tree): written from its callers under com/aspose. */
public class PublicBaseRenderer {
}
