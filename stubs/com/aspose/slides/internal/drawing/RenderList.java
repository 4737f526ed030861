package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.figures.FigureNode;
import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the RenderList type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RenderList {
    public void addFigure(FigureNode a0) {
        throw new UnsupportedOperationException("RenderList.addFigure is not available here");
    }
    public List.Enumerator<FigureNode> getFigures() {
        throw new UnsupportedOperationException("RenderList.getFigures is not available here");
    }
}
