package com.aspose.slides.internal.recordreaders;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.reader.TagReader;

/**
 * Stand-in for the metafile library's SetMapModeReader (not in the tree): written from HandlerRegistry, which registers it
 * for WMF record function 0x0103. Reading the record's parameters is not available here.
 */
public class SetMapModeReader extends TagReader {
    @Override
    public boolean tryRead(RecordBase[] tag, Stream stream) {
        throw new UnsupportedOperationException("SetMapModeReader.tryRead is not available here");
    }
}
