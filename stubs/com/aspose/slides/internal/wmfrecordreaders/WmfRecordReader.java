package com.aspose.slides.internal.wmfrecordreaders;

/** Stand-in for the metafile library's WmfRecordReader (not in the tree): written from its callers under com/aspose. */
public class WmfRecordReader {
}
