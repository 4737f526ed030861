package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's LayoutItem class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LayoutItem {
    public LayoutItem(DataPoint p0) {
    }
    public void adjust(Object p0) {
        throw new UnsupportedOperationException("LayoutItem.adjust is not available here");
    }
    public void applyLayout(Object p0) {
        throw new UnsupportedOperationException("LayoutItem.applyLayout is not available here");
    }
    public void arrange(Object p0) {
        throw new UnsupportedOperationException("LayoutItem.arrange is not available here");
    }
    public void attachRouter(ElbowConnectorRouter p0) {
        throw new UnsupportedOperationException("LayoutItem.attachRouter is not available here");
    }
    public PointF2 createLayout(LabelLayout p0) {
        throw new UnsupportedOperationException("LayoutItem.createLayout is not available here");
    }
    public int getAbsoluteY() {
        throw new UnsupportedOperationException("LayoutItem.getAbsoluteY is not available here");
    }
    public double getBaseValue() {
        throw new UnsupportedOperationException("LayoutItem.getBaseValue is not available here");
    }
    public FrameRect getBounds() {
        throw new UnsupportedOperationException("LayoutItem.getBounds is not available here");
    }
    public Chart getChart() {
        throw new UnsupportedOperationException("LayoutItem.getChart is not available here");
    }
    public DataPoint getDataPoint() {
        throw new UnsupportedOperationException("LayoutItem.getDataPoint is not available here");
    }
    public Object getFrame() {
        throw new UnsupportedOperationException("LayoutItem.getFrame is not available here");
    }
    public int getHeight() {
        throw new UnsupportedOperationException("LayoutItem.getHeight is not available here");
    }
    public LabelLayout getLabel() {
        throw new UnsupportedOperationException("LayoutItem.getLabel is not available here");
    }
    public LabelLayout getLabelLayout() {
        throw new UnsupportedOperationException("LayoutItem.getLabelLayout is not available here");
    }
    public LayoutElement getLayoutElement() {
        throw new UnsupportedOperationException("LayoutItem.getLayoutElement is not available here");
    }
    public PointF2 getLayoutPoint() {
        throw new UnsupportedOperationException("LayoutItem.getLayoutPoint is not available here");
    }
    public Object getNode() {
        throw new UnsupportedOperationException("LayoutItem.getNode is not available here");
    }
    public double getOffset() {
        throw new UnsupportedOperationException("LayoutItem.getOffset is not available here");
    }
    public Object getOffsetX() {
        throw new UnsupportedOperationException("LayoutItem.getOffsetX is not available here");
    }
    public float getOffsetY() {
        throw new UnsupportedOperationException("LayoutItem.getOffsetY is not available here");
    }
    public Point getPoint() {
        throw new UnsupportedOperationException("LayoutItem.getPoint is not available here");
    }
    public PointF2 getPointSize(LabelLayout p0) {
        throw new UnsupportedOperationException("LayoutItem.getPointSize is not available here");
    }
    public DataPoint getPointView() {
        throw new UnsupportedOperationException("LayoutItem.getPointView is not available here");
    }
    public int getPosition() {
        throw new UnsupportedOperationException("LayoutItem.getPosition is not available here");
    }
    public PointF2 getPreferredSize() {
        throw new UnsupportedOperationException("LayoutItem.getPreferredSize is not available here");
    }
    public PlotAreaData getState() {
        throw new UnsupportedOperationException("LayoutItem.getState is not available here");
    }
    public int getValue() {
        throw new UnsupportedOperationException("LayoutItem.getValue is not available here");
    }
    public double getWidth() {
        throw new UnsupportedOperationException("LayoutItem.getWidth is not available here");
    }
    public double getX() {
        throw new UnsupportedOperationException("LayoutItem.getX is not available here");
    }
    public Double getXValue() {
        throw new UnsupportedOperationException("LayoutItem.getXValue is not available here");
    }
    public PointF2 getY() {
        throw new UnsupportedOperationException("LayoutItem.getY is not available here");
    }
    public Double getYValue() {
        throw new UnsupportedOperationException("LayoutItem.getYValue is not available here");
    }
    public boolean isVisible() {
        throw new UnsupportedOperationException("LayoutItem.isVisible is not available here");
    }
    public boolean isVisible2() {
        throw new UnsupportedOperationException("LayoutItem.isVisible2 is not available here");
    }
    public void layoutContent(LayoutSize p0) {
        throw new UnsupportedOperationException("LayoutItem.layoutContent is not available here");
    }
    public void layoutLabels(LayoutSize p0) {
        throw new UnsupportedOperationException("LayoutItem.layoutLabels is not available here");
    }
    public void layoutTarget(LayoutSize p0) {
        throw new UnsupportedOperationException("LayoutItem.layoutTarget is not available here");
    }
    public void onLayoutTarget(LayoutSize p0) {
        throw new UnsupportedOperationException("LayoutItem.onLayoutTarget is not available here");
    }
    public void performLayout() {
        throw new UnsupportedOperationException("LayoutItem.performLayout is not available here");
    }
    public void renderLabel() {
        throw new UnsupportedOperationException("LayoutItem.renderLabel is not available here");
    }
    public void setActive(boolean p0) {
        throw new UnsupportedOperationException("LayoutItem.setActive is not available here");
    }
    public void setBaseValue(double p0) {
        throw new UnsupportedOperationException("LayoutItem.setBaseValue is not available here");
    }
    public void setCumulativeValue(double p0) {
        throw new UnsupportedOperationException("LayoutItem.setCumulativeValue is not available here");
    }
    public void setCustomYValue(int p0) {
        throw new UnsupportedOperationException("LayoutItem.setCustomYValue is not available here");
    }
    public void setLabel(LeaderLine p0) {
        throw new UnsupportedOperationException("LayoutItem.setLabel is not available here");
    }
    public void setLayoutInfo(LayoutOffset p0) {
        throw new UnsupportedOperationException("LayoutItem.setLayoutInfo is not available here");
    }
    public void setLeaderLine(LeaderLine p0) {
        throw new UnsupportedOperationException("LayoutItem.setLeaderLine is not available here");
    }
    public void setOffsetX(float p0) {
        throw new UnsupportedOperationException("LayoutItem.setOffsetX is not available here");
    }
    public void setPosition(float p0) {
        throw new UnsupportedOperationException("LayoutItem.setPosition is not available here");
    }
    public ChartCategory setValue(int p0) {
        throw new UnsupportedOperationException("LayoutItem.setValue is not available here");
    }
    public void setX(float p0) {
        throw new UnsupportedOperationException("LayoutItem.setX is not available here");
    }
    public void setY(float p0) {
        throw new UnsupportedOperationException("LayoutItem.setY is not available here");
    }
}
