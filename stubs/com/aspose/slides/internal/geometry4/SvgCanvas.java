package com.aspose.slides.internal.geometry4;

/** Stand-in for the SvgCanvas type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SvgCanvas {
    public SvgCanvas() {
    }
    public SvgCanvas(float a0, float a1) {
    }
    public void setRootElement(StyledElement a0) {
        throw new UnsupportedOperationException("SvgCanvas.setRootElement is not available here");
    }
}
