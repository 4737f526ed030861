package com.aspose.slides.internal.playback;

/** Stand-in for the metafile library's BaseRecordRenderer (not in the tree): written from its callers under com/aspose. */
public class BaseRecordRenderer {
}
