package com.aspose.slides.internal.recordreaders;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.reader.TagReader;

/**
 * Stand-in for the metafile library's SaveDcReader (not in the tree): written from HandlerRegistry, which registers it
 * for WMF record function 0x001E. Reading the record's parameters is not available here.
 */
public class SaveDcReader extends TagReader {
    @Override
    public boolean tryRead(RecordBase[] tag, Stream stream) {
        throw new UnsupportedOperationException("SaveDcReader.tryRead is not available here");
    }
}
