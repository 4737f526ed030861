package com.aspose.slides.internal.metafile4;

/** Stand-in for the metafile library's EncoderOptions (not in the tree): written from its callers under com/aspose. */
public class EncoderOptions {
}
