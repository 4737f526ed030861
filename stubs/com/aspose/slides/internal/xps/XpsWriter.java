package com.aspose.slides.internal.xps;

import com.aspose.slides.internal.export.DocumentInfo;

/** Stand-in for the library's XPS export writer (not in the tree): renders each page's graphics into an XPS package. */
public class XpsWriter {
    public XpsWriter(DocumentInfo properties, XpsSession session) {
    }
    /** page: the page's geometry4 SizedGroup (an Object here, as geometry4 is not among the files built with this class). */
    public void dispatch(Object page) {
        throw new UnsupportedOperationException("XpsWriter.dispatch is not available here");
    }
    public void finish() {
        throw new UnsupportedOperationException("XpsWriter.finish is not available here");
    }
    public XpsPackage getPackage() {
        throw new UnsupportedOperationException("XpsWriter.getPackage is not available here");
    }
}
