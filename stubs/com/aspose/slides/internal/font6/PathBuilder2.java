package com.aspose.slides.internal.font6;

/** Stand-in for the library's PathBuilder2 (internal.font6, not in the tree): written from its callers under com/aspose. */
public class PathBuilder2 {
    private double width;

    public void setWidth(double arg0, double arg1) {
        throw new UnsupportedOperationException("PathBuilder2.setWidth is not available here");
    }

    public PathBuilder2(com.aspose.slides.internal.font6.ShapeGroupMetrics arg0) {
    }

    public void addLine(com.aspose.slides.internal.font6.LineSegment arg0) {
        throw new UnsupportedOperationException("PathBuilder2.addLine is not available here");
    }

    public void addCurve(com.aspose.slides.internal.font6.AffineMatrix arg0) {
        throw new UnsupportedOperationException("PathBuilder2.addCurve is not available here");
    }

    public void moveTo(com.aspose.slides.internal.font6.PathStart arg0) {
        throw new UnsupportedOperationException("PathBuilder2.moveTo is not available here");
    }

    public void closeSubpath(com.aspose.slides.internal.font6.SubpathEnd arg0) {
        throw new UnsupportedOperationException("PathBuilder2.closeSubpath is not available here");
    }

    public void finish() {
        throw new UnsupportedOperationException("PathBuilder2.finish is not available here");
    }
}
