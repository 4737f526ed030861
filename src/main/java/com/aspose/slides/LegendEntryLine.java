/*
 * Draws the symbol of one series' legend entry. Line-type series get a line layout built from the
 * series line format. Other types get a filled ellipse for bubble charts or a filled rectangle
 * otherwise, followed by the series frame.
 */
package com.aspose.slides;

/** 
 Renders the short line or the marker of a legend entry.
*/
class LegendEntryLine extends ChartElementLayout2
{
    public LegendEntryLine(SeriesAdapter entry)
    {
        com.aspose.slides.internal.diagnostics.Debug.assertTrue(entry != null);
        this.entry = entry;
        addMarkerLayout(entry.getSeries().getMarker(), this.entry);
    }

    private SeriesAdapter entry;

    @Override
    protected LineFormat collectSorted()
    {
        return (LineFormat)entry.getSeries().getFormat().getLine();
    }

    @Override
    protected boolean isEffectivelyVisible()
    {
        // Here visibility means only that the series is a line type; buildPath uses it to choose
        // between drawing a line and drawing a filled shape.
        return ChartTypeCharacterizer.isLineType(entry.getSeries().getType());
    }
    
    @Override
    protected void buildPath(com.aspose.slides.internal.brush.GraphicsPath path)
    {
        if (isEffectivelyVisible()==false)
        {
            com.aspose.slides.internal.diagnostics.Debug.assertTrue(path != null);
            if (ChartTypeCharacterizer.isChartTypeBubble(entry.getSeries().getType()))
            {
                path.addEllipse(getMaxPriority().copy());
            }
            else
            {
                path.addRectangle(getMaxPriority().copy());
            }
            // The entry is hidden while its symbol is drawn and made visible again at the end,
            // whichever branch ran.
            entry.setVisible(false);
            // chart type 79 takes the entry color from the chart style palette
            if (entry.getSeries().getType() == 79)
            {
                Chart chart = (Chart)entry.getSeries().getChart();
                // The palette index is the position of this line's entry among the legend's
                // entries (Increase, Decrease, Total: the slots ChartDataPoint gives type 79 points).
                int colorIndex = this.findAncestor(LegendLayout.class).children.indexOf(getParent());
                ShapeFormatHelper.drawFillWithShadow(ChartColorPalette.getVariedColors(chart, chart.getStyle() + 1, 3)[colorIndex], entry.getChartWrapper(), path, (FillFormat)entry.getSeries().getFormat().getFill(), 1.0f, null);
            }
            else
            {
                entry.drawBackground(path);
            }
            entry.drawFrame(path);
        }
        else
        {
            entry.setVisible(false);
            addLineLayout((LineFormat)entry.getSeries().getFormat().getLine(), entry.getChartWrapper(), entry.getColor(), getFontSizeFactor());
        }
        entry.setVisible(true);
    }

    @Override
    public int getRenderMode()
    {
        // The checks are ordered, so a visible line wins over a dash style and a dashed visible
        // line still yields 0.
        if (ChartElementLayout2.isLineVisible(entry)) return 0;
        if (hasDashStyle()) return 2;
        return 1;

    }
}
