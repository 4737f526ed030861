package com.aspose.slides.internal.render5;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the PathOutliner type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathOutliner {
    public static void outline(GraphicsPath a0, Object a1, Matrix2 a2, float a3) {
        throw new UnsupportedOperationException("PathOutliner.outline is not available here");
    }
}
