package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's ColumnLayoutBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. The layout item of one bar or column data point, so
 *  it is a LayoutItem: position, size and visibility are the layout node's. */
public class ColumnLayoutBase extends LayoutItem {
    public ColumnLayoutBase(DataPoint p0) {
        super(p0);
    }
    PointF2 computeBasePoint() {
        throw new UnsupportedOperationException("ColumnLayoutBase.computeBasePoint is not available here");
    }
    PointF2 computeLabelLocation(LabelLayout p0) {
        throw new UnsupportedOperationException("ColumnLayoutBase.computeLabelLocation is not available here");
    }
    PointF2 computeTopPoint() {
        throw new UnsupportedOperationException("ColumnLayoutBase.computeTopPoint is not available here");
    }
    PointF2 createPointLocation() {
        throw new UnsupportedOperationException("ColumnLayoutBase.createPointLocation is not available here");
    }
    public float getBaseY() {
        throw new UnsupportedOperationException("ColumnLayoutBase.getBaseY is not available here");
    }
    /** The item's (stacked) value, the position its bar ends at: the series layouts place the bar at it (getValue). */
    public double getCategoryPosition() {
        return getValue();
    }
    /** The point's index in its series, the index the grouping's stacked totals are taken at. */
    public int getColumnIndex() {
        return getDataPoint().getIndex();
    }
    /** The same value under the name ColumnLayout reads it by. */
    public double getDataValue() {
        return getValue();
    }
    /** The bar or column series layout that holds this item as a child. */
    public BarLayoutBase getSeriesLayout() {
        return findAncestor(BarLayoutBase.class);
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
}
