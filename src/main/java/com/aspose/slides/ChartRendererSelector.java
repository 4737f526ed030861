/*
 * Picks one label layouter from the chart type group of the first series, then forwards arrange
 * and offset-adjust calls to it.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;

class ChartRendererSelector
{
    private ChartLabelLayouter renderer;

    public final void render(PointF2 chartMaxSize)
    {
        renderer.arrange(chartMaxSize);
    }

    final void drawLines(PointF2[] points, SizeF[] labelSize)
    {
        renderer.adjustLabelOffsets(points, labelSize);
    }

    public ChartRendererSelector(AxisLayout2 valueAxis, ChartLayoutManager layoutManager)
    {
        // Only series 0 decides the layouter, so a chart with mixed series types is laid out by
        // its first series' group, and the chart must hold at least one series.
        switch (ChartTypeCharacterizer.getChartTypeGroup(layoutManager.getContext().getChart().getChartData().getSeries().get_Item(
            0).getType()))
        {
            case 2:
                renderer = new AxisLabelLayout(valueAxis, layoutManager);
                break;
            case 4:
                renderer = new AxisLabelAngledLayouter(valueAxis, layoutManager);
                break;
            default:
                renderer = new CenteredLabelLayouter(valueAxis, layoutManager);
                break;
        }
    }
}
