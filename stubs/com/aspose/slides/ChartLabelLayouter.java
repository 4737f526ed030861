package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the library's ChartLabelLayouter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartLabelLayouter {
    public ChartLabelLayouter(AxisLayout2 p0, ChartLayoutManager p1) {
    }
    public void adjustLabelOffsets(com.aspose.slides.internal.color.PointF2[] p0, com.aspose.slides.internal.color.SizeF[] p1) {
        throw new UnsupportedOperationException("ChartLabelLayouter.adjustLabelOffsets is not available here");
    }
    public void adjustLayout(PointF2[] p0, SizeF[] p1) {
        throw new UnsupportedOperationException("ChartLabelLayouter.adjustLayout is not available here");
    }
    public void arrange(LayoutPoint p0) {
        throw new UnsupportedOperationException("ChartLabelLayouter.arrange is not available here");
    }
    public void arrange(com.aspose.slides.internal.color.PointF2 p0) {
        throw new UnsupportedOperationException("ChartLabelLayouter.arrange is not available here");
    }
    public void layoutAxis(PointF2 p0) {
        throw new UnsupportedOperationException("ChartLabelLayouter.layoutAxis is not available here");
    }
}
