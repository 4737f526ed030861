/*
 * Turns the layout items of one series into plot values and keeps the child nodes drawn from them.
 * createLayoutItems runs the steps in order: stacking offsets or percent normalization, category
 * or X positions, line and fill updaters and trendlines, then logarithmic scaling of everything
 * built so far. computeRange and computeYRange then derive extents from items, updaters and
 * trendlines, writing into single-element arrays that act as out parameters. Stacking reads the
 * items of sibling layouts through the shared grouping, so the order of siblings in its groups
 * list decides the offsets.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.internal.color.PointF2;

abstract class SeriesLayoutBase extends LayoutNode2
{
    /**
     * Layout items of this series; index i here lines up with index i in sibling layouts when
     * stacking.
     */
    List<LayoutItem> items = new List<LayoutItem>();
    protected List<LabelLayout> labelLayouts = new List<LabelLayout>();
    protected List<ElbowConnectorRouter> connectors = new List<ElbowConnectorRouter>();
    protected List<RegressionTrendline> trendlines = new List<RegressionTrendline>();
    protected List<MarkerRenderer> markers = new List<MarkerRenderer>();
    /**
     * One updater per item that has a line format and is not effectively visible, created in
     * createLayoutItems.
     */
    protected List<SecondaryErrorBarUpdater> lineRenderers = new List<SecondaryErrorBarUpdater>();
    /**
     * One updater per item that has a fill format and is not effectively visible; both updater
     * lists are also children of this node.
     */
    protected List<ErrorBarSeriesUpdater> errorBarUpdaters = new List<ErrorBarSeriesUpdater>();
    private SeriesAdapter seriesAdapter;

    final SeriesAdapter getSeriesAdapter()
    {
        return seriesAdapter;
    }

    // The series groups and layouts also name the series getSeriesItem.
    final SeriesAdapter getSeriesItem()
    {
        return seriesAdapter;
    }

    /** The same series adapter, under the name the grouping and series layouts read it by. */
    final SeriesAdapter getSeries()
    {
        return seriesAdapter;
    }

    private ChartSeriesGrouping grouping;

    final ChartSeriesGrouping getGrouping()
    {
        return grouping;
    }

    protected SeriesLayoutBase(ChartSeriesGrouping grouping, SeriesAdapter seriesAdapter)
    {
        this.seriesAdapter = seriesAdapter;
        this.grouping = grouping;
    }

    /**
     * Adds the absolute state values of every item the grouping holds at this index, so a point
     * with values 3, -1 and 2 gives 6. A zero total returns 1, so dividing by the result in
     * normalizeLayoutValues never divides by zero.
     */
    final double getStackedTotal(int index)
    {
        double total = 0.0;
        LayoutItem[] siblings = getGrouping().getPointsAt(index);
        for (int i = 0; i < siblings.length; i++)
        {
            total = total + MathHelper.abs(siblings[i].getState().getValue());
        }
        return total == 0 ? 1 : total;
    }

    /**
     * Shifts each item by the sum of same-index values in the groups listed before this one in the
     * grouping, which builds the stack. For column and bar types, earlier values at or below zero
     * go into a separate negative sum, and negative items stack on that sum. With earlier values 2
     * and -3, an item of -1 becomes -4 and an item of 5 becomes 7. Other types add everything to
     * one running sum.
     */
    private void computeStackedOffsets()
    {
        boolean isStacked = ChartTypeCharacterizer.isChartTypeColumn(getSeriesAdapter().getSeries().getType()) || ChartTypeCharacterizer.isChartTypeBar(getSeriesAdapter().getSeries().getType());

        for (int i = 0; i < this.items.size(); i++)
        {
            double positiveOffset = 0.0;
            double negativeOffset = 0.0;

            for (int g = 0; g < getGrouping().groups.indexOf(this); g++)
            {
                // Earlier groups with fewer items add nothing at this index.
                if (getGrouping().groups.get_Item(g).items.size() - 1 >= i)
                {
                    LayoutItem item = getGrouping().groups.get_Item(g).items.get_Item(i);
                    if (item.getState().getValue() <= 0.0 && isStacked)
                    {
                        negativeOffset = negativeOffset + item.getState().getValue();
                    }
                    else
                    {
                        positiveOffset = positiveOffset + item.getState().getValue();
                    }
                }
            }

            // A zero item takes the positive offset, while a zero in an earlier group counts
            // toward the negative one.
            if (this.items.get_Item(i).getState().getValue() < 0.0 && isStacked)
            {
                this.items.get_Item(i).setValue(this.items.get_Item(i).getValue() + negativeOffset);
            }
            else
            {
                this.items.get_Item(i).setValue(this.items.get_Item(i).getValue() + positiveOffset);
            }
        }
    }

    /**
     * Stacks first, then divides each value by the absolute total at its index and rounds to 10
     * digits, so a stacked value of 5 over a total of 10 becomes 0.5.
     */
    private void normalizeLayoutValues()
    {
        computeStackedOffsets();
        for (int i = 0; i < this.items.size(); i++)
        {
            this.items.get_Item(i).setValue(MathHelper.roundToDigits(1 /getStackedTotal(i) * this.items.get_Item(i).getValue(), 10));
            // A NaN quotient is stored as 0.
            if (DoubleHelper.isNaN(this.items.get_Item(i).getValue()))
            {
                this.items.get_Item(i).setValue(0);
            }
        }
    }

    private void assignCategoryPositions()
    {
        AxisElementBase axis = null;
        // Group 2 reads the secondary axis and group 4 the primary one; no axis is chosen for
        // other groups.
        if (ChartTypeCharacterizer.getChartGroup(getSeriesAdapter().getSeries().getType()) == 2)
        {
            axis = getGrouping().secondaryAxis;
        }

        if (ChartTypeCharacterizer.getChartGroup(getSeriesAdapter().getSeries().getType()) == 4)
        {
            axis = getGrouping().primaryAxis;
        }

        List source = null;
        // An axis that calculates ticks takes positions from category values, while a category
        // axis numbers the items from 1.
        if (TypeUtil.isInstanceOf(axis, AxisTickCalculator.class))
        {
            // Axis index 0 reads positions from the primary categories, otherwise from the secondary ones.
            if (axis.getOwner().getAxisIndex() == 0)
            {
                source = getSeriesAdapter().getChartWrapper().getPrimaryCategories();
            }
            else
            {
                source = getSeriesAdapter().getChartWrapper().getSecondaryCategories2();
            }

            // Stops at the shorter of items and categories, so extra items keep their earlier
            // extent.
            for (int i = 0; i < this.items.size() && i < source.size(); i++)
            {
                double position = AxisTickCalculator.toDouble(((com.aspose.slides.CategoryNode) source.get_Item(i)).getValue());
                this.items.get_Item(i).getState().setExtent(position);
                // A base value is set only for items that are not effectively visible and whose
                // category text is not empty; that category is converted to a double.
                if (!this.items.get_Item(i).getState().isEffectivelyVisible() && !"".equals(((com.aspose.slides.CategoryNode) source.get_Item(i)).getValue().toString()))
                {
                    this.items.get_Item(i).setBaseValue(TypeUtil.convert(((com.aspose.slides.CategoryNode) source.get_Item(i)).getValue(), Double.TYPE).doubleValue());
                }
            }
        }
        else if (TypeUtil.isInstanceOf(axis, CategoryAxisElement.class))
        {
            // Three items get base values 1, 2 and 3.
            for (int i = 0; i < this.items.size(); i++)
            {
                this.items.get_Item(i).setBaseValue(i + 1);
            }
        }

        // In group 5, all items are renumbered 1 to n when at least one item is not effectively
        // visible and every such item still has a NaN base value. When the secondary axis is a
        // category axis, the numbers shift by 0.5 to 1.5, 2.5 and so on.
        if (ChartTypeCharacterizer.getChartGroup(getSeriesAdapter().getSeries().getType()) == 5)
        {
            boolean xVarsEqual = true;
            boolean hasZero = false;

            for (int i = 0; i < this.items.size(); i++)
            {
                if (!hasZero && !this.items.get_Item(i).getState().isEffectivelyVisible())
                {
                    hasZero = true;
                }

                if (!this.items.get_Item(i).getState().isEffectivelyVisible() &&
                    !DoubleHelper.isNaN(this.items.get_Item(i).getBaseValue()))
                {
                    // One such item with a real base value keeps all base values as they are.
                    xVarsEqual = false;
                    break;
                }
            }

            if (xVarsEqual && hasZero)
            {
                for (int i = 0; i < this.items.size(); i++)
                {
                    this.items.get_Item(i).setBaseValue(i + 1);

                    if (TypeUtil.isInstanceOf(getGrouping().secondaryAxis, CategoryAxisElement.class))
                    {
                        this.items.get_Item(i).setBaseValue(this.items.get_Item(i).getBaseValue() + 0.5);
                    }
                }
            }
        }
    }

    /**
     * Only widens min and max with each fill updater's bounds and never resets them, so the arrays
     * must already hold a starting range.
     */
    private void computeErrorBarRange(double[] min, double[] max)
    {
        for (ErrorBarSeriesUpdater updater : errorBarUpdaters)
        {
            if (updater.getUpperBound() > max[0])
            {
                max[0] = updater.getUpperBound();
            }
            if (updater.getLowerBound() < min[0])
            {
                min[0] = updater.getLowerBound();
            }
        }
    }

    protected final void layoutSeriesItems(PointF2 parent)
    {
        // Fill updaters are laid out before line updaters, both against the same parent point.
        for (ErrorBarSeriesUpdater errorBarUpd : errorBarUpdaters)
        {
            errorBarUpd.layout(parent);
        }
        for (SecondaryErrorBarUpdater updater : lineRenderers)
        {
            updater.layout(parent);
        }
    }

    /**
     * Bar types take the range of item values; other types take the range of base values. Both
     * paths first overwrite min and max from item 0, so any seed in the arrays is discarded and
     * items must not be empty.
     */
    final void computeBarRange(double[] min, double[] max)
    {
        if (ChartTypeCharacterizer.isChartTypeBar(getSeriesAdapter().getSeries().getType()))
        {
            computeSeriesRange(min, max);
        }
        else
        {
            max[0] = min[0] = this.items.get_Item(0).getBaseValue();
            if (this.items.size() > 1)
            {
                for (int i = 1; i < this.items.size(); i++)
                {
                    // From index 1 on, only items that are not effectively visible count, and a
                    // NaN bound is replaced by the next such base value.
                    if (!this.items.get_Item(i).getState().isEffectivelyVisible())
                    {
                        if (this.items.get_Item(i).getBaseValue() > max[0] || DoubleHelper.isNaN(max[0]))
                        {
                            max[0] = this.items.get_Item(i).getBaseValue();
                        }
                        if (this.items.get_Item(i).getBaseValue() < min[0] || DoubleHelper.isNaN(min[0]))
                        {
                            min[0] = this.items.get_Item(i).getBaseValue();
                        }
                    }
                }
            }
        }
    }

    private void computeTrendlineRange(double[] min, double[] max)
    {
        for (RegressionTrendline trendline : trendlines)
        {
            trendline.computeValueRange(min, max);
        }
    }

    final void computeRange(double[] min, double[] max)
    {
        // computeBarRange must run first because it resets the arrays; the line and trendline
        // steps after it only widen them.
        computeBarRange(min, max);
        computeLineRange(min, max);
        computeTrendlineRange(min, max);
    }

    private void computeTrendlineYRange(double[] min, double[] max)
    {
        for (RegressionTrendline trendline : trendlines)
        {
            trendline.computeYRange(min, max);
        }
    }

    void computeSeriesRange(double[] min, double[] max)
    {
        // Starts from item 0's value whatever its visibility. Later items that are effectively
        // visible are skipped unless the chart type is stacked, and the others widen the range.
        // With values 4, 9 and -2 where only the last two count, min becomes -2 and max 9.
        max[0] = min[0] = this.items.get_Item(0).getValue();

        if (this.items.size() > 1)
        {
            for (int i = 1; i < this.items.size(); i++)
            {
                if (this.items.get_Item(i).getState().isEffectivelyVisible())
                {
                    if (!ChartTypeCharacterizer.isChartTypeStacked(getSeriesAdapter().getSeries().getType()))
                    {
                        continue;
                    }
                }
                else
                {
                    // the comparison result is not used
                    DoubleHelper.compare(this.items.get_Item(i).getValue(), max[0]);
                }

                if (this.items.get_Item(i).getValue() > max[0])
                {
                    max[0] = this.items.get_Item(i).getValue();
                }

                if (this.items.get_Item(i).getValue() < min[0])
                {
                    min[0] = this.items.get_Item(i).getValue();
                }
            }
        }
    }

    final void computeYRange(double[] min, double[] max)
    {
        // Resets through computeSeriesRange, then widens with fill updater bounds and each
        // trendline's Y range.
        computeSeriesRange(min, max);
        computeErrorBarRange(min, max);
        computeTrendlineYRange(min, max);
    }

    private void computeLineRange(double[] min, double[] max)
    {
        // Bar types widen with fill updater bounds, all other types with line updater bounds.
        if (ChartTypeCharacterizer.isChartTypeBar(getSeriesAdapter().getSeries().getType()))
        {
            computeErrorBarRange(min, max);
        }
        else
        {
            for (SecondaryErrorBarUpdater updater : lineRenderers)
            {
                if (updater.getUpperBound() > max[0])
                {
                    max[0] = updater.getUpperBound();
                }
                if (updater.getLowerBound() < min[0])
                {
                    min[0] = updater.getLowerBound();
                }
            }
        }
    }

    private void applyLogarithmicScaling()
    {
        // Replaces values with their log-scale form on whichever axis is logarithmic. Groups 2 and
        // 3 use the primary axis on values, and group 4 uses the secondary axis on values. Group 5
        // uses the primary axis on values and the secondary axis on base values.
        int groupType = ChartTypeCharacterizer.getChartGroup(getSeriesAdapter().getSeries().getType());

        switch (groupType)
        {
            case 2:
            case 3:
                if (getGrouping().primaryAxis.getOwner().getAxis().isLogarithmic())
                {
                    for (int i = 0; i < this.items.size(); i++)
                    {
                        // Zero has no logarithm, so the item is marked as holding NaN and
                        // deactivated instead of transformed.
                        if (this.items.get_Item(i).getValue() == 0)
                        {
                            this.items.get_Item(i).getState().setHasNaNValue(true);
                            this.items.get_Item(i).setActive(false);
                        }
                        else
                        {
                            this.items.get_Item(i).setValue(getGrouping().primaryAxis.getOwner().toLogScale(
                                this.items.get_Item(i).getValue()));
                        }
                    }
                }
                break;
            case 4:
                if (getGrouping().secondaryAxis.getOwner().getAxis().isLogarithmic())
                {
                    for (int i = 0; i < this.items.size(); i++)
                    {
                        if (this.items.get_Item(i).getValue() == 0)
                        {
                            this.items.get_Item(i).getState().setHasNaNValue(true);
                            this.items.get_Item(i).setActive(false);
                        }
                        else
                        {
                            this.items.get_Item(i).setValue(getGrouping().secondaryAxis.getOwner().toLogScale(
                                this.items.get_Item(i).getValue()));
                        }
                    }
                }
                break;
            case 5:
                if (getGrouping().primaryAxis.getOwner().getAxis().isLogarithmic())
                {
                    for (int i = 0; i < this.items.size(); i++)
                    {
                        if (this.items.get_Item(i).getValue() == 0)
                        {
                            this.items.get_Item(i).getState().setHasNaNValue(true);
                            this.items.get_Item(i).setActive(false);
                        }
                        else
                        {
                            this.items.get_Item(i).setValue(getGrouping().primaryAxis.getOwner().toLogScale(
                                this.items.get_Item(i).getValue()));
                        }
                    }
                }
                if (getGrouping().secondaryAxis.getOwner().getAxis().isLogarithmic())
                {
                    for (int i = 0; i < this.items.size(); i++)
                    {
                        if (this.items.get_Item(i).getBaseValue() == 0)
                        {
                            this.items.get_Item(i).getState().setHasNaNValue(true);
                            this.items.get_Item(i).setActive(false);
                        }
                        else
                        {
                            this.items.get_Item(i).setBaseValue(getGrouping().secondaryAxis.getOwner().toLogScale(
                                this.items.get_Item(i).getBaseValue()));
                        }
                    }
                }
                break;
        }

        // Error bounds of zero are left as they are; non-zero ones follow the same axis as the
        // values.
        if (getGrouping().primaryAxis.getOwner().getAxis().isLogarithmic())
        {
            for (ErrorBarSeriesUpdater updater : errorBarUpdaters)
            {
                if (updater.getLowerBound() != 0)
                {
                    updater.setLowerBound(getGrouping().primaryAxis.getOwner().toLogScale(
                        updater.getLowerBound()));
                }
                if (updater.getUpperBound() != 0)
                {
                    updater.setUpperBound(getGrouping().primaryAxis.getOwner().toLogScale(
                        updater.getUpperBound()));
                }
            }
        }

        if (getGrouping().secondaryAxis.getOwner().getAxis().isLogarithmic())
        {
            for (SecondaryErrorBarUpdater updater : lineRenderers)
            {
                if (updater.getLowerBound() != 0)
                {
                    updater.setLowerBound(getGrouping().secondaryAxis.getOwner().toLogScale(
                        updater.getLowerBound()));
                }

                if (updater.getUpperBound() != 0)
                {
                    updater.setUpperBound(getGrouping().secondaryAxis.getOwner().toLogScale(
                        updater.getUpperBound()));
                }
            }
        }

        // Each trendline's applyLogScale is called on every run, whatever the axes.
        for (RegressionTrendline regression : trendlines)
        {
            regression.applyLogScale();
        }
    }

    @Override
    public int getPriority()
    {
        return 2;
    }

    @Override
    void onUpdate()
    {
        // Forwards the update to each child, in the order of a children array taken once before
        // the loop.
        LayoutNode2[] nodeArray;
        int dispatch_to = 0;
        nodeArray = this.getChildrenArray();
        while (dispatch_to < nodeArray.length)
        {
            nodeArray[dispatch_to].onUpdate();
            dispatch_to++;
        }
    }

    void createLayoutItems()
    {
        // Builds plot values in a fixed order. Log scaling comes last so that it acts on stacked
        // or normalized values and on the updater bounds created here. Ranges computed before this
        // call miss the updaters and trendlines.
        if (ChartTypeCharacterizer.isChartTypeStacked(getSeriesAdapter().getSeries().getType()))
        {
            computeStackedOffsets();
        }
        else
        {
            // Percent-stacked handling is reached only when the type is not plain stacked, and
            // normalizeLayoutValues does its own stacking.
            if (ChartTypeCharacterizer.isChartTypePercentStacked(getSeriesAdapter().getSeries().getType()))
            {
                normalizeLayoutValues();
            }
        }

        assignCategoryPositions();

        for (LayoutItem item : this.items)
        {
            // Each updater goes into its list, which the range and log passes read, and becomes a
            // child so that onUpdate reaches it.
            if (item.getState().getLineFormat() != null && !item.getState().isEffectivelyVisible())
            {
                SecondaryErrorBarUpdater drawer = new SecondaryErrorBarUpdater(item);
                lineRenderers.addItem(drawer);
                addChild(drawer);
            }

            if (item.getState().getFillFormat() != null && !item.getState().isEffectivelyVisible())
            {
                ErrorBarSeriesUpdater bar = new ErrorBarSeriesUpdater(item);
                errorBarUpdaters.addItem(bar);
                addChild(bar);
            }
        }

        // Trendlines are built only when the series has at least two items.
        if (getSeriesAdapter().getTrendlines().size() > 0 && items.size() > 1)
        {
            for (TrendlineLabel trendlineData : getSeriesAdapter().getTrendlines())
            {
                RegressionTrendline line = null;

                switch (trendlineData.getTrendline().getTrendlineType())
                {
                    case 0:
                        line = new ExponentialTrendline(trendlineData, this);
                        break;
                    case 1:
                        line = new LinearGridBuilder(trendlineData, this);
                        break;
                    case 2:
                        line = new ScaledAxisTicks(trendlineData, this);
                        break;
                    case 3:
                        line = new MovingAverageTrendline(trendlineData, this);
                        break;
                    case 4:
                        line = new SplineSeriesView(trendlineData, this);
                        break;
                    case 5:
                        line = new PowerTrendline(trendlineData, this);
                        break;
                }

                // Each trendline is both listed, for the range and log passes, and added as a
                // child node.
                trendlines.addItem(line);
                addChild(line);
            }
        }

        applyLogarithmicScaling();
    }

    protected final void invalidateTrendlines()
    {
        for (RegressionTrendline trendline : trendlines)
        {
            trendline.invalidate();
        }
    }

    protected final void resetLayouts()
    {
        for (ErrorBarSeriesUpdater updater : errorBarUpdaters)
        {
            // Each updater applies itself to the chart before it is invalidated.
            updater.applyToChart();
            updater.invalidate();
        }

        for (SecondaryErrorBarUpdater updater : lineRenderers)
        {
            updater.applyToChart();
            updater.invalidate();
        }
    }
}
