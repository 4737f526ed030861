/*
 * Holds the series layouts of one chart group in groups, with entry 0 acting as the primary group
 * that sets item counts and the starting value range. addSeriesRenderers adds helper nodes for
 * each item index, built from the points every group has at that index. Layout runs the groups
 * first and those nodes after, while computeRange and computeExtendedRange merge value ranges
 * across the groups through one-element out arrays.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;

abstract class ChartSeriesGrouping extends LayoutNode2
{
    /**
     * The loop runs once per item of group 0 only, so items that a longer secondary group has
     * beyond that count get no helper nodes. Each node goes into subElements, which drives layout,
     * and is also added as a child, which drives invalidation and updates.
     */
    protected final void addSeriesRenderers(ChartSeries series)
    {
        for (int i = 0; i < groups.get_Item(0).items.size(); i++)
        {

            if (series.needsAxisLayoutNodes())
            {
                AxisLayoutNode k = new AxisLayoutNode(groups.get_Item(0).getSeriesAdapter(), getPointsAt(i), primaryAxis);
                subElements.addItem(k);
                addChild(k);
            }
            if (series.needsMinMaxBounds())
            {
                MinMaxBoundsCalculator ru1 = new MinMaxBoundsCalculator(groups.get_Item(0).getSeriesAdapter(), getPointsAt(i));
                subElements.addItem(ru1);
                addChild(ru1);
            }
            if (series.hasUpDownBars())
            {
                UpDownBarsLayout ar = new UpDownBarsLayout(groups.get_Item(0).getSeriesAdapter(), getPointsAt(i), secondaryAxis);
                subElements.addItem(ar);

                addChild(ar);
            }
        }

    }

    @Override
    protected void layoutContent(PointF2 t)
    {
        for (LayoutNode2 k : getChildrenArray())
        {

            ((LayoutNode2)k).invalidate();
        }
    }

    @Override
    protected void onLayoutTarget(PointF2 t)
    {
        // Groups are laid out before the helper nodes in subElements, which are built over the
        // groups' items.
        for (SeriesLayoutBase group : groups) {
            group.layout(t);
        }

        for (LayoutNode2 m : subElements)
        {

            ((LayoutNode2)m).layout(t);
        }
    }

    /**
     * Requires at least one group. Group 0 writes the starting range into low[0] and high[0], and
     * each later group with items can only widen it. For example, group 0 giving 2..10 and group 1
     * giving -3..5 yields low -3 and high 10.
     */
    final void computeRange(double[] low, double[] high)
    {
        groups.get_Item(0).computeRange(low, high);
        if (groups.size() > 1)
        {
            double secondaryLow = 0, secondaryHigh = 0;
            for (int i = 1; i < groups.size(); i++)
            {

                if (groups.get_Item(i).items.size() != 0)
                {
                    double[] temp1_low = new double[] {secondaryLow};
                    double[] temp2_high = new double[] {secondaryHigh};
                    groups.get_Item(i).computeRange(temp1_low, temp2_high);
                    secondaryLow = temp1_low[0];
                    secondaryHigh = temp2_high[0];
                    if (secondaryLow < low[0])
                    {
                        low[0] = secondaryLow;
                    }
                    if (secondaryHigh > high[0])
                    {
                        high[0] = secondaryHigh;
                    }
                }
            }
        }
    }

    /**
     * Works like computeRange but through computeYRange. A group counts as having data by its
     * series' value source count when its chart type uses the series data count, and by its item
     * count otherwise.
     */
    final void computeExtendedRange(double[] low, double[] high)
    {
        int mainChartType = groups.get_Item(0).getSeriesAdapter().getSeries().getType();
        // When this test fails, the primary range becomes 0..0, so 0 stays inside the result: a
        // secondary range of 3..8 then gives 0..8.
        if (ChartTypeCharacterizer.usesSeriesDataCount(mainChartType) ||
            groups.get_Item(0).items.size() != 0)
        {
            groups.get_Item(0).computeYRange(low, high);
        }
        else
            low[0] = high[0] = 0;

        if (groups.size() > 1)
        {
            double secondaryLow = 0, secondaryHigh = 0;
            for (int i = 1; i < groups.size(); i++)
            {

                boolean hasData;
                int chartType = groups.get_Item(i).getSeriesAdapter().getSeries().getType();
                if (ChartTypeCharacterizer.usesSeriesDataCount(chartType))
                {
                    hasData = groups.get_Item(i).getSeriesAdapter().getSeries().getValueSource().getCount() != 0;
                }
                else
                {
                    hasData = groups.get_Item(i).items.size() != 0;
                }
                if (hasData)
                {
                    double[] temp1_low = new double[] {secondaryLow};
                    double[] temp2_high = new double[] {secondaryHigh};
                    groups.get_Item(i).computeYRange(temp1_low, temp2_high);
                    secondaryLow = temp1_low[0];
                    secondaryHigh = temp2_high[0];
                    if (secondaryLow < low[0])
                    {
                        low[0] = secondaryLow;
                    }
                    if (secondaryHigh > high[0])
                    {
                        high[0] = secondaryHigh;
                    }
                }
            }
        }
    }

    /**
     * Collects item i from each group long enough to have one, in group order. Shorter groups are
     * skipped, so the array can be shorter than groups and its positions need not match group
     * indices.
     */
    final LayoutItem[] getPointsAt(int i)
    {
        List list = new List();
        for (int i1 = 0; i1 < groups.size(); i1++)
        {
            if (i < groups.get_Item(i1).items.size())
            {
                list.addItem(groups.get_Item(i1).items.get_Item(i));
            }
        }
        return (LayoutItem[])((list.toArray(new LayoutItem[0])) instanceof LayoutItem[] ? (LayoutItem[])(list.toArray(new LayoutItem[0])) : null);
    }

    private List<LayoutNode2> subElements = new List<LayoutNode2>();

    List<SeriesLayoutBase> groups = new List<SeriesLayoutBase>();

    AxisElementBase secondaryAxis;
    AxisElementBase primaryAxis;

    public ChartSeriesGrouping(AxisElementBase primaryAxis, AxisElementBase secondaryAxis)
    {
        this.secondaryAxis = secondaryAxis;
        this.primaryAxis = primaryAxis;
    }

    /**
     * Asks each group to build its layout items; addSeriesRenderers and getPointsAt both read
     * those item lists.
     */
    protected final void collectSorted()
    {
        for (SeriesLayoutBase group : groups) {
            group.createLayoutItems();
        }
    }

    @Override
    void onUpdate()
    {
        for (LayoutNode2 k : getChildrenArray())
        {

            ((LayoutNode2)k).onUpdate();
        }
    }
}
