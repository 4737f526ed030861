package com.aspose.slides.internal.paths;

/** Stand-in for the SvgPath type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SvgPath {
    public String getPathData() {
        throw new UnsupportedOperationException("SvgPath.getPathData is not available here");
    }
}
