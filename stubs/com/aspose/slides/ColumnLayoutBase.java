package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's ColumnLayoutBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColumnLayoutBase {
    public ColumnLayoutBase(DataPoint p0) {
    }
    public void applyLayout(LayoutContext p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.applyLayout is not available here");
    }
    public PointF2 computeBasePoint() {
        throw new UnsupportedOperationException("ColumnLayoutBase.computeBasePoint is not available here");
    }
    public PointF2 computeLabelLocation(LabelLayout p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.computeLabelLocation is not available here");
    }
    public PointF2 computeTopPoint() {
        throw new UnsupportedOperationException("ColumnLayoutBase.computeTopPoint is not available here");
    }
    public PointF2 createPointLocation() {
        throw new UnsupportedOperationException("ColumnLayoutBase.createPointLocation is not available here");
    }
    public PointF2 getBasePoint() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getBasePoint is not available here");
    }
    public Object getBounds() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getBounds is not available here");
    }
    public PointF2 getEndPoint() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getEndPoint is not available here");
    }
    public Object getFirstBoundary() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getFirstBoundary is not available here");
    }
    public PointF2 getPointForSlot(LabelLayout p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.getPointForSlot is not available here");
    }
    public Object getSecondBoundary() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getSecondBoundary is not available here");
    }
    public LineSeriesRenderer getSeriesLayout() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getSeriesLayout is not available here");
    }
    public PointF2 getStartPoint() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getStartPoint is not available here");
    }
    public void onBeforeLayout(LayoutContext p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.onBeforeLayout is not available here");
    }
    public void onLayoutTarget(PointF2 p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.onLayoutTarget is not available here");
    }
}
