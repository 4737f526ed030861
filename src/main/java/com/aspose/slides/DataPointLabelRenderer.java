/*
 * Draws a fixed-height outlined box for one data point's label and hosts a DataLabelTextBuilder
 * child for the text. onLayoutTarget sizes the box to the full available width and a height of 15,
 * then lays out the child with the same size. The box is drawn only when the series' parent label
 * layout value is 0.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.color.PointF2;

class DataPointLabelRenderer extends LayoutNode2 {
    private ChartDataPointLevel level;
    private ChartRenderContext chart;
    private DataLabelTextBuilder label;

    @Override
    protected void onLayout() {
        // Any nonzero parent label layout value skips drawing the box entirely.
        if (level.getDataPoint().getCollection().getSeries().getParentLabelLayout() != 0) {
            return;
        }

        // Position and size are converted to ints; the outline is 0.15 wide, and the fill is
        // opaque with red, green and blue all 166.
        chart.getParent().drawIntRectangle(new Rectangle(TypeUtil.castToInt(Float.valueOf(getAbsoluteX()), 13), TypeUtil.castToInt(Float.valueOf(getAbsoluteY()), 13), TypeUtil.castToInt(Float.valueOf(getWidth2()), 13), TypeUtil.castToInt(Float.valueOf(getHeight2()), 13)), new LineFormatSettings(Color2.knownColor164().copy(), 0.15F), new ShapeFillState(Color2.fromArgbValues(255, 166, 166, 166).copy()));
    }

    @Override
    protected void layoutContent(PointF2 size) {
        // Each call moves the label a further 3 to the right, so repeated layouts add up;
        // invalidate then marks the label for re-layout.
        label.setOffsetX(label.getOffsetX() + 3);
        label.invalidate();
    }

    DataPointLabelRenderer(ChartDataPointLevel level, ChartRenderContext chart) {
        this.level = level;
        this.chart = chart;
        this.label = new DataLabelTextBuilder(level, chart);
        addChild(label);
    }

    @Override
    protected void onLayoutTarget(PointF2 size) {
        setWidth(size.getWidth());
        setHeight(15);
        label.layout(size);
    }

    /**
     * Left empty because onLayoutTarget already sets the width and height.
     */
    @Override
    protected void applyBounds(PointF2 sz) {
    }
}
