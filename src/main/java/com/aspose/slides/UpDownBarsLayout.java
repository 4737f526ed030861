/*
 * Lays out the up/down bars between the first and last visible items of a chart group's bar array.
 * onLayoutTarget sets the width from the axis extent and the height from the first and last
 * visible bars. layoutContent then places the child PositionState, centred horizontally on the
 * visible bar with the smallest Y, and onLayout asks the series adapter to draw the rectangle
 * there. The later steps read fields that onLayoutTarget fills, and they do nothing until both a
 * first and a last bar exist.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.internal.color.PointF2;

class UpDownBarsLayout extends LayoutNode2
{
    private LayoutItem firstBar;
    private LayoutItem minBar;
    private LayoutItem lastBar;

    private LayoutItem[] bars;
    private SeriesAdapter chartGroup;

    AxisElementBase axisElement;
    private PositionState renderState;

    @Override
    protected void applyBounds(PointF2 target)
    {
    }

    @Override
    protected void onLayout()
    {
        if (hasBars())
        {
            RectangleF rect = new RectangleF(renderState.getX2(), renderState.getY2(), getWidth2(), getHeight2());
            // The flag is true when the first bar has a larger Y than the last bar.
            chartGroup.drawUpDownBars(rect.cloneRect(), firstBar.getY() > lastBar.getY());
        }
    }

    private boolean hasBars()
    {
        return firstBar != null && lastBar != null;
    }

    @Override
    protected void layoutContent(PointF2 target)
    {
        if (hasBars())
        {
            renderState.setX(minBar.getX() - getWidth2() / 2.0F);
            // The top is the smaller Y of the first and last bars, so together with the height
            // from onLayoutTarget the rectangle spans both bars.
            renderState.setY((firstBar.getY() <= lastBar.getY() ? firstBar : lastBar).getY());
        }

        for (LayoutNode2 c : getChildrenArray())
            c.invalidate();
    }



    public UpDownBarsLayout(SeriesAdapter chartGroup, LayoutItem[] bars, AxisElementBase axisElement)
    {
        this.bars = bars;
        this.chartGroup = chartGroup;
        this.axisElement = axisElement;
        renderState = new PositionState();
        addChild(renderState);
    }

    // Returns the bar with the smallest Y among bars that are themselves visible.
    private LayoutItem collectSorted()
    {
        LayoutItem minBar = null;

        for (LayoutItem bar : bars)
            if (bar != null && bar.isVisible2() && (minBar == null || bar.getY() < minBar.getY()))
                minBar = bar;

        return minBar;
    }

    private LayoutItem findFirstVisible()
    {

        for (int i = 0; i < bars.length; i++)
        {
            if (bars[i].isVisible2())
                return bars[i];
        }

        return null;
    }

    private LayoutItem getMaxPriority()
    {
        for (int i = bars.length - 1; i >= 0; i--)
            if (bars[i].isVisible2())
                return bars[i];
        return null;
    }


    @Override
    public int getPriority()
    {
        return 4;
    }

    @Override
    protected void onLayoutTarget(PointF2 target)
    {
        int nMissingValues = 0;
        for (int i = 0; i < chartGroup.getDataPoints().size(); i++)
            if (chartGroup.getDataPoints().get_Item(i).isMissingValue())
                nMissingValues++;
        // The width is the axis extent per non-missing point, shrunk by the gap. For example,
        // extent 600 with 6 points, 1 of them missing, gives 120; a gap width of 150 divides that
        // by 2.5 for 48, rounded to 14 digits.
        setWidth(TypeUtil.roundTo((double)
                (axisElement.getExtent() / (chartGroup.getDataPoints().size() - nMissingValues)) /
                (chartGroup.getSeries().getGapWidth() / 100.0f + 1), 14));

        minBar = collectSorted();

        firstBar = findFirstVisible();

        lastBar = getMaxPriority();

        if (hasBars())
            setHeight(MathHelper.abs(lastBar.getY() - firstBar.getY()));

        renderState.layout(target);
    }
}
