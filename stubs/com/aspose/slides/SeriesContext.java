package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's SeriesContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. A label's text node in the chart layout tree (LabelLayout adds it
 *  as a child): the subclasses build the text, the layout node keeps its size, offset and visibility. */
public class SeriesContext extends LayoutNode2 {
    public SeriesContext(DataLabelRenderer2 p0) {
    }
    protected String buildText() {
        throw new UnsupportedOperationException("SeriesContext.buildText is not available here");
    }
    protected float getAngle() {
        throw new UnsupportedOperationException("SeriesContext.getAngle is not available here");
    }
    public FontData getFont() {
        throw new UnsupportedOperationException("SeriesContext.getFont is not available here");
    }
    public com.aspose.slides.internal.color.RectangleF[] getLineBounds() {
        throw new UnsupportedOperationException("SeriesContext.getLineBounds is not available here");
    }
    public void layout(SizeF2 p0) {
        throw new UnsupportedOperationException("SeriesContext.layout is not available here");
    }
    protected void wrapText(PointF2 p0) {
        throw new UnsupportedOperationException("SeriesContext.wrapText is not available here");
    }
}
