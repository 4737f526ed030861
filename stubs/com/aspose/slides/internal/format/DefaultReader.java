package com.aspose.slides.internal.format;

import com.aspose.slides.internal.resources.ResourceContext;

/** Stand-in for the DefaultReader type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class DefaultReader {
    public DefaultReader() {
    }
    public DefaultReader(ResourceContext a0) {
    }
}
