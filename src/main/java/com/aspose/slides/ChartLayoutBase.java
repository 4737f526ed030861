/*
 * Base layout node for a chart. It sizes itself to the chart on construction and, when laid out,
 * draws the chart's filled area through the shared render context. refresh runs layoutElements
 * before performLayout. layoutElements lays out at the node's own size, moves the node to the
 * context's X and Y, and then refreshes the tree.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

abstract class ChartLayoutBase extends LayoutNode2 {
    private final ChartRenderContext chartArea;

    protected ChartLayoutBase(ChartRenderContext chartArea) {
        this.chartArea = chartArea;
        this.setWidth(chartArea.getChart().getWidth());
        this.setHeight(chartArea.getChart().getHeight());
    }

	@Override
    protected void onLayout() {
        this.chartArea.drawFilledArea();
    }

    // The layouts also reach the chart's render context as getContext and getChartLayout.
    final ChartRenderContext getContext() {
        return chartArea;
    }

    final ChartRenderContext getChartLayout() {
        return chartArea;
    }

    public final ChartRenderContext getChartArea() {
		return chartArea;
	}

    public final void refresh() {
        this.layoutElements();
        this.performLayout();
    }

    public final void layoutElements() {
        this.layout(new PointF2(this.getWidth(), this.getHeight()));
        this.setOffsetX(this.chartArea.getX());
        this.setOffsetY(this.chartArea.getY());
        this.refreshTree();
    }
}
