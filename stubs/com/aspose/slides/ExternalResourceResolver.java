package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's ExternalResourceResolver class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ExternalResourceResolver {
    public Stream getEntityInternal(String p0) {
        throw new UnsupportedOperationException("ExternalResourceResolver.getEntityInternal is not available here");
    }
}
