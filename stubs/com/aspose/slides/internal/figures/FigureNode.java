package com.aspose.slides.internal.figures;

import com.aspose.slides.internal.drawing.RenderNode;

/** Stand-in for the FigureNode type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FigureNode {
    public Object lineWidth;
    public void setContent(RenderNode a0) {
        throw new UnsupportedOperationException("FigureNode.setContent is not available here");
    }
}
