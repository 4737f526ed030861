package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's SourcePresentationLoader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SourcePresentationLoader {
    public Object load(Presentation p0, Stream p1, PresentationFactory p2, InterruptionToken p3) {
        throw new UnsupportedOperationException("SourcePresentationLoader.load is not available here");
    }
}
