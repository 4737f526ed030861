package com.aspose.slides.internal.format;

import com.aspose.slides.internal.resources.ResourceContext;

/** Stand-in for the DocumentFormat type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class DocumentFormat {
    public DocumentReader createReader(ResourceContext res) {
        throw new UnsupportedOperationException("DocumentFormat.createReader is not available here");
    }
    public DocumentRenderer createRenderer(ResourceContext res) {
        throw new UnsupportedOperationException("DocumentFormat.createRenderer is not available here");
    }
    public String[] getMimeTypes() {
        throw new UnsupportedOperationException("DocumentFormat.getMimeTypes is not available here");
    }
    public boolean isStreamable() {
        throw new UnsupportedOperationException("DocumentFormat.isStreamable is not available here");
    }
}
