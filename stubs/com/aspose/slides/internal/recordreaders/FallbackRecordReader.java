package com.aspose.slides.internal.recordreaders;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.reader.TagReader;

/**
 * Stand-in for the metafile library's FallbackRecordReader (not in the tree): written from HandlerRegistry, which returns it
 * for a record function that has no registered reader. Reading such a record is not available here.
 */
public class FallbackRecordReader extends TagReader {
    @Override
    public boolean tryRead(RecordBase[] tag, Stream stream) {
        throw new UnsupportedOperationException("FallbackRecordReader.tryRead is not available here");
    }
}
