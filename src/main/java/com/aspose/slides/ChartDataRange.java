package com.aspose.slides;

import com.aspose.slides.internal.geometry.Interval;
import com.aspose.slides.internal.color.PointF2;

/**
 * Keeps category and value position states for one series item and passes their current values to
 * that item on layout.
 */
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
        chart.drawSeriesOutline(categoryData.getCenter(), valueData.getCenter());
    }

    @Override
    protected void layoutContent(PointF2 t)
    {
        for (LayoutNode2 k : getChildrenArray())
        {

            ((LayoutNode2)k).invalidate();
        }
    }

    ChartDataRange(ColumnLayoutBase categorySource, ColumnLayoutBase valueSource)
    {
        // The series item comes from the category source only; the value source's series is not
        // consulted.
        chart = categorySource.getSeriesLayout().getSeriesItem();
        this.categorySource = categorySource;
        this.valueSource = valueSource;
        categoryData = new PositionState();
        valueData = new PositionState();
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
     * Takes the category span from the first boundary of categorySource and the value span from
     * the second boundary of valueSource. It then invalidates both states so the next layout uses
     * the new ends.
     */
    public final void syncFromSources()
    {
        Interval pos1 = categorySource.getFirstBoundary().getInterval();
        Interval pos2 = valueSource.getSecondBoundary().getInterval();
        categoryData.setStart(pos1.getStart());
        categoryData.setEnd(pos1.getEnd());
        valueData.setStart(pos2.getStart());
        valueData.setEnd(pos2.getEnd());
        categoryData.invalidate();
        valueData.invalidate();
    }

}
