/*
 * Lays out a connector between two column layouts of one series. Two PositionState children hold
 * its ends, syncFromSources moves them to the category column's top point and the value column's
 * base point, and onLayout draws the series outline between their centers.
 */
package com.aspose.slides;

import com.aspose.slides.internal.geometry.Interval;
import com.aspose.slides.internal.color.PointF2;

class ChartDataRange extends LayoutNode2
{

    private final SeriesAdapter chart;
    private ColumnLayoutBase categorySource;
    private ColumnLayoutBase valueSource;
    private PositionState categoryData;
    private PositionState valueData;

    @Override
    protected void onLayout()
    {
        // Draws from the category end's center to the value end's center, using the series adapter
        // taken from the category column in the constructor.
        chart.drawSeriesOutline(categoryData.getCenter(), valueData.getCenter());
    }

    @Override
    protected void layoutContent(PointF2 t)
    {
        // Calls invalidate on each child in turn; nothing is drawn in this pass.
        for (LayoutNode2 k : getChildrenArray())
        {

            ((LayoutNode2)k).invalidate();
        }
    }

    ChartDataRange(ColumnLayoutBase categorySource, ColumnLayoutBase valueSource)
    {
        chart = categorySource.getSeriesLayout().getSeriesItem();
        this.categorySource = categorySource;
        this.valueSource = valueSource;
        categoryData = new PositionState();
        valueData = new PositionState();
        // Both ends are registered as children so that layoutContent's invalidation pass reaches
        // them.
        addChild(categoryData);
        addChild(valueData);
    }

    @Override
    protected void onLayoutTarget(PointF2 t)
    {
        categoryData.layout(t);
        valueData.layout(t);
    }

    /**
     * Takes one end from the top point of categorySource and the other from the base point of
     * valueSource. It then invalidates both states so the next layout uses the new ends.
     */
    public final void syncFromSources()
    {
        PointF2 pos1 = categorySource.computeTopPoint();
        PointF2 pos2 = valueSource.computeBasePoint();
        categoryData.setOffsetX(pos1.getX());
        categoryData.setOffsetY(pos1.getY());
        valueData.setOffsetX(pos2.getX());
        valueData.setOffsetY(pos2.getY());
        categoryData.invalidate();
        valueData.invalidate();
    }

}
