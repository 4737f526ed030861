/*
 * Lays out three child nodes for an axis element: a ChartSeriesBorderLayout placed below a
 * DataTableBandLayout, and a ChartBorderRenderer built on the border layout, placed right of it
 * and below the band. onLayoutTarget sizes the children and this node, and layoutContent then
 * places them from those sizes, so sizing has to run first.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

class AxisLabelLayout2 extends LayoutNode2 {

    private ChartBorderRenderer labelLayout;
    private ChartSeriesBorderLayout axisSpacing;
    private DataTableBandLayout pointLayout;
    private AxisElementBase axisElement;

    public final boolean hasAxisElement() {
        return com.aspose.slides.internal.util.TypeUtil.isType(axisElement, AxisLabelLayout3.class);
    }

    AxisLabelLayout2(DataTableContext hostDataTable, AxisElementBase element) {
        axisElement = element;

        axisSpacing = new ChartSeriesBorderLayout(hostDataTable);
        pointLayout = new DataTableBandLayout(hostDataTable, element);
        labelLayout = new ChartBorderRenderer(hostDataTable, axisSpacing);

        addChild(labelLayout);
        addChild(axisSpacing);
        addChild(pointLayout);
    }

    /**
     * Gap above the band: 0 when the element is an AxisLabelLayout3, otherwise 8.
     */
    public final float collectSorted() {
        if (hasAxisElement()) {
            return 0f;
        } else {
            return 8f;
        }
    }

    public final float isEffectivelyVisible() {
        return axisSpacing.getWidth2();
    }

    @Override
    protected void onLayoutTarget(PointF2 value) {
        axisSpacing.layout(value);

        // An AxisLabelLayout3 element fixes the band width to the element's width; otherwise the
        // band gets the target width left after the border layout, e.g. 300 - 40 = 260.
        if (hasAxisElement()) {
            pointLayout.layout(new PointF2(axisElement.getWidth2(), value.getY()));
        } else {
            pointLayout.layout(new PointF2(value.getX() - axisSpacing.getWidth2(), value.getY()));
        }

        labelLayout.layout(new PointF2(pointLayout.getWidth2(), axisSpacing.getHeight2()));
        setWidth(axisSpacing.getWidth2() + pointLayout.getWidth2());
        // Example: border 40×20, band 260×30 and gap 8 give 300×58.
        setHeight(axisSpacing.getHeight2() + pointLayout.getHeight2() + collectSorted());
    }

    @Override
    protected void applyBounds(PointF2 delta) {

    }

    @Override
    protected void layoutContent(PointF2 targetSize) {
        pointLayout.setOffsetY(collectSorted());
        axisSpacing.setOffsetY(pointLayout.getHeight2() + collectSorted());
        pointLayout.setOffsetX(axisSpacing.getWidth2());
        labelLayout.setOffsetX(axisSpacing.getWidth2());
        labelLayout.setOffsetY(pointLayout.getHeight2() + collectSorted());

        for (LayoutNode2 child : getChildrenArray()) {
            child.invalidate();
        }
    }
}
