package com.aspose.slides.internal.emfrecordreaders;

/** Stand-in for the metafile library's RecordReader (not in the tree): written from its callers under com/aspose. */
public class RecordReader {
}
