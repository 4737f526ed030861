package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's SeriesContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SeriesContext {
    public SeriesContext(DataLabelRenderer2 p0) {
    }
    public String buildText() {
        throw new UnsupportedOperationException("SeriesContext.buildText is not available here");
    }
    public float getAngle() {
        throw new UnsupportedOperationException("SeriesContext.getAngle is not available here");
    }
    public FontData getFont() {
        throw new UnsupportedOperationException("SeriesContext.getFont is not available here");
    }
    public float getHeight2() {
        throw new UnsupportedOperationException("SeriesContext.getHeight2 is not available here");
    }
    public com.aspose.slides.internal.color.RectangleF[] getLineBounds() {
        throw new UnsupportedOperationException("SeriesContext.getLineBounds is not available here");
    }
    public float getWidth2() {
        throw new UnsupportedOperationException("SeriesContext.getWidth2 is not available here");
    }
    public void invalidate() {
        throw new UnsupportedOperationException("SeriesContext.invalidate is not available here");
    }
    public void layout(SizeF2 p0) {
        throw new UnsupportedOperationException("SeriesContext.layout is not available here");
    }
    public void setOffsetX(float p0) {
        throw new UnsupportedOperationException("SeriesContext.setOffsetX is not available here");
    }
    public void setOffsetY(float p0) {
        throw new UnsupportedOperationException("SeriesContext.setOffsetY is not available here");
    }
    public void setVisible(boolean p0) {
        throw new UnsupportedOperationException("SeriesContext.setVisible is not available here");
    }
    public void wrapText(PointF2 p0) {
        throw new UnsupportedOperationException("SeriesContext.wrapText is not available here");
    }
}
