/*
 * Every method except setPathData throws UnsupportedOperationException, and setPathData only keeps
 * the path it is given.
 */
package com.aspose.slides.internal.font6;

/** Stand-in for the library's DataPoint (internal.font6, not in the tree): written from its callers under com/aspose. */
public class DataPoint {
    public int getDataLabelObject() {
        throw new UnsupportedOperationException("DataPoint.getDataLabelObject is not available here");
    }

    public void addEdge(com.aspose.slides.internal.color.PointF2 arg0, com.aspose.slides.internal.color.PointF2 arg1) {
        throw new UnsupportedOperationException("DataPoint.addEdge is not available here");
    }

    public void fillFace(com.aspose.slides.internal.brush.GraphicsPath arg0) {
        throw new UnsupportedOperationException("DataPoint.fillFace is not available here");
    }

    public void fillShadedFace(com.aspose.slides.internal.brush.GraphicsPath arg0, float arg1) {
        throw new UnsupportedOperationException("DataPoint.fillShadedFace is not available here");
    }

    public void strokeFace(com.aspose.slides.internal.brush.GraphicsPath arg0) {
        throw new UnsupportedOperationException("DataPoint.strokeFace is not available here");
    }

    public Object getPointFormat() {
        throw new UnsupportedOperationException("DataPoint.getPointFormat is not available here");
    }

    public Object getChartPoint() {
        throw new UnsupportedOperationException("DataPoint.getChartPoint is not available here");
    }

    public Object getSeriesAdapter() {
        throw new UnsupportedOperationException("DataPoint.getSeriesAdapter is not available here");
    }

    private com.aspose.slides.internal.brush.GraphicsPath pathData;

    public void setPathData(com.aspose.slides.internal.brush.GraphicsPath arg0) {
        pathData = arg0;
    }
}
