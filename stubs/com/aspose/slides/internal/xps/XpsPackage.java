package com.aspose.slides.internal.xps;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's XPS package (not in the tree): the written document's parts, saved to a stream. */
public class XpsPackage {
    public void writeTo(Stream stream) {
        throw new UnsupportedOperationException("XpsPackage.writeTo is not available here");
    }
}
