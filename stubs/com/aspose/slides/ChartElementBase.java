package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.html4.HtmlElement;

/** Stand-in for the library's ChartElementBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartElementBase {
    public ChartElementBase(ChartContext p0, HtmlElement p1) {
    }
    public void applyTo(PointF2 p0) {
        throw new UnsupportedOperationException("ChartElementBase.applyTo is not available here");
    }
    public float getShapeHeight() {
        throw new UnsupportedOperationException("ChartElementBase.getShapeHeight is not available here");
    }
}
