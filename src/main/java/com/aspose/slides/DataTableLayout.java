/*
 * Lays out one series row of a chart data table: the series name as a text label, with a legend
 * key in front of it only when the chart's data table shows legend keys. onLayoutTarget measures
 * the key first and gives the label the width that is left. layoutContent then places key and
 * label left to right from those measured sizes, so it must run after onLayoutTarget.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.internal.color.PointF2;

class DataTableLayout extends LayoutNode2
{
    private com.aspose.slides.DataTableContext dataTable;
    private com.aspose.slides.StringPointAdapter labelAdapter;
    private ChartElementLayout2 legendLayout;

    /**
     * Gap is 0.15 of the text style's height, for example 20 gives 3.
     */
    final float getGapWidth()
    {
        return dataTable.getTextStyle().getHeight() * 0.15f;
    }

    final ChartElementLayout2 getLegendLayout()
    {
        return legendLayout;
    }

    DataTableLayout(SeriesAdapter series)
    {
        dataTable = series.getChartWrapper().getDataTable();
        labelAdapter = new com.aspose.slides.StringPointAdapter(series.getSeriesName(), dataTable);
        addChild(labelAdapter);
        if (dataTable.getOwner().getChart().getChartDataTable().getShowLegendKey())
        {
            legendLayout = new LegendEntryLine(series);
            addChild(legendLayout);
        }
    }

    @Override
    protected void onLayoutTarget(PointF2 parent)
    {
        float legendWidth = 0.0f;

        if (legendLayout != null)
        {
            // The parent must be a ChartSeriesBorderLayout, and its dominant border type picks the
            // key's width.
            int legendType = TypeUtil.<ChartSeriesBorderLayout>castTo(getParent(),
                    ChartSeriesBorderLayout.class).getDominantBorderType();
            // The key gap is a third of the label height rounded to a whole number, so a height of
            // 12 gives 4.
            float legendEntryGap = (float)MathHelper.roundToDigits(labelAdapter.isEffectivelyVisible().getHeight() / 3.0f, 0);

            if (legendType == 0)
            {
                legendLayout.layout(new PointF2(legendEntryGap, legendEntryGap));
            }
            else
            {
                legendLayout.layout(new PointF2(LegendEntryLayout.entryHeight(legendType), legendEntryGap));
            }

            legendWidth = legendLayout.getWidth2();
        }

        // The label gets the parent width minus the key, so 100 minus a key of 20 leaves 80.
        PointF2 tempTarget = new PointF2(parent.getX() - legendWidth, parent.getY());
        com.aspose.slides.internal.color.SizeF renderer = labelAdapter.createLabelRenderer(tempTarget);
        com.aspose.slides.internal.color.SizeF labelSize = renderer.copy();
        // The label height is padded by one gap.
        labelSize.setHeight(labelSize.getHeight() + getGapWidth());
        labelAdapter.layout(new PointF2(labelSize.getWidth(), labelSize.getHeight()));
        // A key of 20, a label of 60 and a gap of 3 give a width of 86.
        setWidth(legendWidth + labelAdapter.getWidth2() + getGapWidth() * 2f);
        setHeight(labelAdapter.getHeight2());
    }

    @Override
    protected void applyBounds(PointF2 value)
    {
    }

    @Override
    protected void layoutContent(PointF2 parent)
    {
        float elementOffset = getGapWidth();

        if (legendLayout != null)
        {
            legendLayout.setOffsetX(elementOffset);
            // Centres the key vertically on half the first label line's Y.
            legendLayout.setOffsetY((labelAdapter.getLines()[0].getY() / 2f) - legendLayout.getHeight2() / 2f);
            elementOffset = elementOffset + legendLayout.getWidth2();
        }

        labelAdapter.setOffsetX(elementOffset);

        if (legendLayout != null)
        {
            legendLayout.invalidate();
        }

        labelAdapter.invalidate();
    }
}
