package com.aspose.slides.internal.wmfrecordreaders;

/**
 * Stand-in for the metafile library's WmfRecordReaderFactory (not in the tree): written from its callers under
 * com/aspose. The readers that decode each record type's parameters are not in the tree: every type gets the base
 * reader, which keeps the record's function and size.
 */
public class WmfRecordReaderFactory {
    private static final WmfRecordReader BASE = new WmfRecordReader();

    public static WmfRecordReader find(int recordType) {
        return BASE;
    }
}
