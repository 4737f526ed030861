/*
 * Draws the legend key for a trendline with the trendline's own line format and picks a render
 * mode from whether that line is dashed.
 */
package com.aspose.slides;

class LegendKeyLine extends ChartElementLayout2
{
    private TrendlineLabel trendlineLabel;

    public LegendKeyLine(TrendlineLabel trendlineLabel)
    {
        this.trendlineLabel = trendlineLabel;
    }

    @Override
    protected LineFormat collectSorted()
    {
        return (LineFormat)trendlineLabel.getTrendline().getFormat().getLine();
    }

    @Override
    protected boolean isEffectivelyVisible()
    {
        return false;
    }

    @Override
    protected void buildPath(com.aspose.slides.internal.brush.GraphicsPath gp)
    {
        // The label is hidden only while its line layout is added and is shown again right
        // afterwards.
        trendlineLabel.setVisible(false);
        addLineLayout((LineFormat)trendlineLabel.getTrendline().getFormat().getLine(), trendlineLabel.getSeries().getChartWrapper(), trendlineLabel.getFontSettings().copy(), getFontSizeFactor());
        trendlineLabel.setVisible(true);
    }

    /**  Get entry count for key line
    */
    @Override
    public int getRenderMode()
    {
        // A dashed line gives mode 2; any other line gives mode 1.
        if (hasDashStyle())
        {
            return 2;
        }
        else
        {
            return 1;
        }
    }
}
