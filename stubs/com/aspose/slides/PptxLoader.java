package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's PptxLoader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PptxLoader {
    public Object load(Presentation p0, Stream p1, InterruptionToken p2) {
        throw new UnsupportedOperationException("PptxLoader.load is not available here");
    }
}
