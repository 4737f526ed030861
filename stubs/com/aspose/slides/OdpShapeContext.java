package com.aspose.slides;

import com.aspose.slides.internal.odf.DocumentContentElement;

/** Stand-in for the library's shape context of an ODP load (not in the tree; the tree's ShapeContext is the PPTX
 *  one): written from its callers, Presentation, which holds one, and PresentationContentWriter, which sets it up from
 *  the document-content element before the slides are read. Reading that content is not available here. */
public class OdpShapeContext {
    public OdpShapeContext() {
    }
    public void initialize(DocumentContentElement content) {
        throw new UnsupportedOperationException("OdpShapeContext.initialize is not available here");
    }
}
