package com.aspose.slides.internal.emfreading;

import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the metafile library's EMF header record reader (not in the tree): written from its callers under com/aspose. */
public class RecordSequence {
    /** Reads the EMR_HEADER body into a description record in header[0]: not available here. */
    public void readAll(RecordInfo[] header, Stream stream) {
        throw new UnsupportedOperationException("reading the EMF header record is not available here");
    }
}
