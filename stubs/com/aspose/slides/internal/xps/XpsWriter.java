package com.aspose.slides.internal.xps;

import com.aspose.slides.internal.export.DocumentInfo;
import com.aspose.slides.internal.render.GraphicsNode;

/** Stand-in for the library's XPS export writer (not in the tree): renders each page's graphics into an XPS package. */
public class XpsWriter {
    public XpsWriter(DocumentInfo properties, XpsSession session) {
    }
    public void dispatch(GraphicsNode page) {
        throw new UnsupportedOperationException("XpsWriter.dispatch is not available here");
    }
    public void finish() {
        throw new UnsupportedOperationException("XpsWriter.finish is not available here");
    }
    public XpsPackage getPackage() {
        throw new UnsupportedOperationException("XpsWriter.getPackage is not available here");
    }
}
