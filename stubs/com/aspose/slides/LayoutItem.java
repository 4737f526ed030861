package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's chart layout item of one data point (not in the tree): written from its subclasses
 *  (DataPointLayoutItem, BubbleDataPointLayout, RadarSeriesElement) and the series layouts, renderers and label
 *  layouts that hold them. A node of the chart layout tree that keeps its data point, its value, its leader line and
 *  its error bar updaters; the layout steps are LayoutNode2's, which the subclasses override. */
class LayoutItem extends LayoutNode2 {
    private DataPoint point;
    private double value;
    private float offset;
    private LeaderLine leaderLine;
    private double baseValue;
    private boolean active = true;
    private float position;
    private double cumulativeValue;
    private ElbowConnectorRouter router;

    protected LayoutItem() {
    }

    LayoutItem(DataPoint point) {
        this.point = point;
    }

    final DataPoint getPoint() {
        return point;
    }

    final DataPoint getDataPoint() {
        return point;
    }

    /** The point as the item's state (value, missing value, error bars) and as its chart-side view (getChart). */
    final DataPoint getState() {
        return point;
    }

    final DataPoint getChart() {
        return point;
    }

    double getValue() {
        return value;
    }

    void setValue(double value) {
        this.value = value;
    }

    /** The item's screen coordinate on the value axis (the area layout sets it from its value and reads it back). */
    final float getOffset() {
        return offset;
    }

    final void setOffset(float value) {
        offset = value;
    }

    final void setLeaderLine(LeaderLine value) {
        leaderLine = value;
    }
    final LeaderLine getLabel() {
        return leaderLine;
    }

    /** Keeps the label's layout and gives the point its leader line meets (getPointSize). */
    final PointF2 setLabel(LeaderLine value) {
        leaderLine = value;
        return getPointSize(value);
    }

    /** The point where the given label's leader line meets this item. */
    final PointF2 attachTo(LeaderLine label) {
        return getPointSize(label);
    }

    /** The data point as its view (the renderers read its format through getPoint). */
    final DataPoint getPointView() {
        return point;
    }

    final double getBaseValue() {
        return baseValue;
    }

    final void setBaseValue(double value) {
        baseValue = value;
    }

    final boolean isActive() {
        return active;
    }

    final void setActive(boolean value) {
        active = value;
    }

    /** The item's position along its axis (the pie layouts space their items by it). */
    final float getPosition() {
        return position;
    }

    final void setPosition(float value) {
        position = value;
    }

    final void setCumulativeValue(double value) {
        cumulativeValue = value;
    }

    /** The value the item's label is placed at on the value axis (the running total it was given). */
    final double getLabelExtent() {
        return cumulativeValue;
    }

    final ElbowConnectorRouter getRouter() {
        return router;
    }

    final void attachRouter(ElbowConnectorRouter value) {
        router = value;
    }

    final float getX() {
        return getOffsetX();
    }

    final float getY() {
        return getOffsetY();
    }

    final double getXValue() {
        return point.getXValueDouble();
    }

    final double getYValue() {
        return point.getYValueDouble();
    }

    final double getBubbleSizeDouble() {
        return point.getBubbleSizeDouble();
    }

    final void setHasNaNValue(boolean value) {
        point.setHasNaNValue(value);
    }

    final void setCustomYValue(double value) {
        point.setCustomYValue(value);
    }

    final PointF2 getLayoutCenter() {
        return getCenter();
    }

    final void layoutTarget(PointF2 target) {
        onLayoutTarget(target);
    }

    /** Where a label's leader line meets this item; the item's centre unless a subclass says otherwise. */
    PointF2 getPointSize(LabelLayout label) {
        return createLayout(label);
    }

    PointF2 createLayout(LabelLayout label) {
        return getCenter();
    }

    /** The item's anchor point; its centre unless a subclass says otherwise. */
    PointF2 getPreferredSize() {
        return getLayoutPoint();
    }

    PointF2 getLayoutPoint() {
        return getCenter();
    }

    /** A layout step the subclasses fill in; the plain item has nothing to do in it. */
    protected void layoutLabels(PointF2 start) {
    }
}
