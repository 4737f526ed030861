package com.aspose.slides.internal.wmfrecordreaders;

/** Stand-in for the metafile library's WmfRecordReaderFactory (not in the tree): written from its callers under com/aspose. */
public class WmfRecordReaderFactory {
}
