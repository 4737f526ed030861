package com.aspose.slides;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's PptxWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PptxWriter {
    public Object write(Presentation p0, ByteBufferStream p1, int p2, IPptxOptions p3, InterruptionToken p4) {
        throw new UnsupportedOperationException("PptxWriter.write is not available here");
    }
    public Object write(Presentation p0, Stream p1, int p2, IPptxOptions p3, InterruptionToken p4) {
        throw new UnsupportedOperationException("PptxWriter.write is not available here");
    }
}
