package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's ChartFrameRenderer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartFrameRenderer {
    public static void drawLineFormatStroke(Color2 p0, Color2 p1, ChartRenderContext p2, RectangleF p3, LineFormat p4, FillFormat p5, Effect p6) {
        throw new UnsupportedOperationException("ChartFrameRenderer.drawLineFormatStroke is not available here");
    }
}
