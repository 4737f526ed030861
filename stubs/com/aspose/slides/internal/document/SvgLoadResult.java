package com.aspose.slides.internal.document;

import com.aspose.slides.internal.svgelement.SvgElement;

/** Stand-in for the SvgLoadResult type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SvgLoadResult {
    public SvgElement getRoot() {
        throw new UnsupportedOperationException("SvgLoadResult.getRoot is not available here");
    }
}
