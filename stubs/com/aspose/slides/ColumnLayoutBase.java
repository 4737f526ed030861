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
    public double getAbsoluteX() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getAbsoluteX is not available here");
    }
    public double getAbsoluteY() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getAbsoluteY is not available here");
    }
    public Object getBarWidthTotal() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getBarWidthTotal is not available here");
    }
    public PointF2 getBasePoint() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getBasePoint is not available here");
    }
    public double getBaseY() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getBaseY is not available here");
    }
    public ChartElementData getBounds() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getBounds is not available here");
    }
    public double getCategoryPosition() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getCategoryPosition is not available here");
    }
    public Chart getChart() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getChart is not available here");
    }
    public Object getColumnIndex() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getColumnIndex is not available here");
    }
    public DataPoint getDataPoint() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getDataPoint is not available here");
    }
    public double getDataValue() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getDataValue is not available here");
    }
    public PointF2 getEndPoint() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getEndPoint is not available here");
    }
    public Object getFirstBoundary() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getFirstBoundary is not available here");
    }
    public int getHeight() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getHeight is not available here");
    }
    public float getHeight2() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getHeight2 is not available here");
    }
    public double getLeft() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getLeft is not available here");
    }
    public PointF2 getPointForSlot(LabelLayout p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.getPointForSlot is not available here");
    }
    public double getPosition() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getPosition is not available here");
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
    public double getTop() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getTop is not available here");
    }
    public double getValue() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getValue is not available here");
    }
    public ValueHolder getValueHolder() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getValueHolder is not available here");
    }
    public double getWidth() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getWidth is not available here");
    }
    public double getWidth2() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getWidth2 is not available here");
    }
    public double getX() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getX is not available here");
    }
    public int getY() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getY is not available here");
    }
    public boolean isAtAxis() {
        throw new UnsupportedOperationException("ColumnLayoutBase.isAtAxis is not available here");
    }
    public boolean isFirstSlot() {
        throw new UnsupportedOperationException("ColumnLayoutBase.isFirstSlot is not available here");
    }
    public boolean isNegativeValue() {
        throw new UnsupportedOperationException("ColumnLayoutBase.isNegativeValue is not available here");
    }
    public boolean isPositiveValue() {
        throw new UnsupportedOperationException("ColumnLayoutBase.isPositiveValue is not available here");
    }
    public void layout(PointF2 p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.layout is not available here");
    }
    public void onBeforeLayout(LayoutContext p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.onBeforeLayout is not available here");
    }
    public void onLayoutTarget(PointF2 p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.onLayoutTarget is not available here");
    }
    public void setHeight(float p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.setHeight is not available here");
    }
    public void setOffsetY(float p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.setOffsetY is not available here");
    }
    public void setSlotHeight(Object p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.setSlotHeight is not available here");
    }
    public void setSlotWidth(int p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.setSlotWidth is not available here");
    }
    public void setWidth(float p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.setWidth is not available here");
    }
    public void setX(float p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.setX is not available here");
    }
    public Object setY(Object p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.setY is not available here");
    }
}
