package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.TextLine;

/**
 * Stand-in for the PDF writer's restyler (not in the tree), written from its caller ResourceVisitor: it rewrites
 * strokes, fills and images of the page when the render state asks for it. Not available here.
 */
public class RenderStyler {
    private final RenderState state;
    public RenderStyler(RenderState state) {
        this.state = state;
    }
    public void transformTextLine(TextLine textLine) {
        throw new UnsupportedOperationException("restyling PDF page content is not available here");
    }
    public FillShape transform(FillShape shape) {
        throw new UnsupportedOperationException("restyling PDF page content is not available here");
    }
}
