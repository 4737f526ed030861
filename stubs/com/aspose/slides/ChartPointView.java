package com.aspose.slides;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's ChartPointView class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartPointView {
    public ChartPointView(Object p0, SeriesAdapter p1) {
    }
    public ChartPointView(ChartDataPoint p0, SeriesAdapter p1) {
    }
    public ChartPointView() {
    }
    public void drawBarFill(RectangleF p0) {
        throw new UnsupportedOperationException("ChartPointView.drawBarFill is not available here");
    }
    public void drawDefault(GraphicsPath p0) {
        throw new UnsupportedOperationException("ChartPointView.drawDefault is not available here");
    }
    public Object drawErrorBars(PointF2 p0, PointF2 p1) {
        throw new UnsupportedOperationException("ChartPointView.drawErrorBars is not available here");
    }
    public void drawInvertedFill(RectangleF p0) {
        throw new UnsupportedOperationException("ChartPointView.drawInvertedFill is not available here");
    }
    public void drawPieOutline(GraphicsPath p0) {
        throw new UnsupportedOperationException("ChartPointView.drawPieOutline is not available here");
    }
    public Object getBubbleSizeDouble() {
        throw new UnsupportedOperationException("ChartPointView.getBubbleSizeDouble is not available here");
    }
    public Object getBubbleSizeFormat() {
        throw new UnsupportedOperationException("ChartPointView.getBubbleSizeFormat is not available here");
    }
    public DataLabelRenderer2 getDataLabelObject() {
        throw new UnsupportedOperationException("ChartPointView.getDataLabelObject is not available here");
    }
    public String getDataLabelText() {
        throw new UnsupportedOperationException("ChartPointView.getDataLabelText is not available here");
    }
    public Marker getMarker() {
        throw new UnsupportedOperationException("ChartPointView.getMarker is not available here");
    }
    public Point getPoint() {
        throw new UnsupportedOperationException("ChartPointView.getPoint is not available here");
    }
    public DataPoint getPointView() {
        throw new UnsupportedOperationException("ChartPointView.getPointView is not available here");
    }
    public SeriesAdapter getSeries() {
        throw new UnsupportedOperationException("ChartPointView.getSeries is not available here");
    }
    public String getXNumberFormat() {
        throw new UnsupportedOperationException("ChartPointView.getXNumberFormat is not available here");
    }
    public Double getXValueDouble() {
        throw new UnsupportedOperationException("ChartPointView.getXValueDouble is not available here");
    }
    public String getYNumberFormat() {
        throw new UnsupportedOperationException("ChartPointView.getYNumberFormat is not available here");
    }
    public double getYValueDouble() {
        throw new UnsupportedOperationException("ChartPointView.getYValueDouble is not available here");
    }
    public void setHasNaNValue(boolean p0) {
        throw new UnsupportedOperationException("ChartPointView.setHasNaNValue is not available here");
    }
}
