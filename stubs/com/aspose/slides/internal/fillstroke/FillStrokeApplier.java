package com.aspose.slides.internal.fillstroke;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.outline.PathSink;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.painting.StrokePainter;
import com.aspose.slides.internal.transform.Transformer;

/** Stand-in for the FillStrokeApplier type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FillStrokeApplier {
    public static PathSink apply(Pen a0, GraphicsPath a1, PathSink a2) {
        throw new UnsupportedOperationException("FillStrokeApplier.apply is not available here");
    }
    public static StrokePainter createPainter(Pen a0, Transformer a1) {
        throw new UnsupportedOperationException("FillStrokeApplier.createPainter is not available here");
    }
}
