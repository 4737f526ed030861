package com.aspose.slides.internal.emfrecordreaders;

/** Stand-in for the metafile library's table of EMF record readers (not in the tree): written from its callers under com/aspose. The per-type readers are not available here: every type gets the base reader, which says so when used. */
public final class RecordReaderFactory {
    private static final RecordReader BASE = new RecordReader();

    private RecordReaderFactory() {
    }

    public static RecordReader find(long type) {
        return BASE;
    }
}
