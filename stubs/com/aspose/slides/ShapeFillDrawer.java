package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's ShapeFillDrawer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeFillDrawer {
    public static void drawFillShape(Color2 p0, ChartRenderContext p1, RectangleF p2, FillFormat p3, IEffectFormat p4) {
        throw new UnsupportedOperationException("ShapeFillDrawer.drawFillShape is not available here");
    }
}
