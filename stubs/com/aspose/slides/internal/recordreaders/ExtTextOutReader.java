package com.aspose.slides.internal.recordreaders;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.reader.TagReader;

/**
 * Stand-in for the metafile library's ExtTextOutReader (not in the tree): written from HandlerRegistry, which registers it
 * for WMF record function 0x0A32. Reading the record's parameters is not available here.
 */
public class ExtTextOutReader extends TagReader {
    @Override
    public boolean tryRead(RecordBase[] tag, Stream stream) {
        throw new UnsupportedOperationException("ExtTextOutReader.tryRead is not available here");
    }
}
