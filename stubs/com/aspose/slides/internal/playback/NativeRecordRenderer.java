package com.aspose.slides.internal.playback;

/** Stand-in for the metafile library's NativeRecordRenderer (not in the tree): written from its callers under com/aspose. */
public class NativeRecordRenderer {
}
