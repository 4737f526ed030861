package com.aspose.slides.internal.recording;

/** Stand-in for the metafile library's Recorder (not in the tree): written from its callers under com/aspose. */
public class Recorder {
}
