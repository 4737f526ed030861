/*
 * Lays out a chart's plot area. The constructor sorts the context's series into groups by
 * normalized type code, with primary-axis series before secondary ones, and builds one child
 * element for each group using axes taken from the AxisLayout2 host. When the plot-area location
 * is auto-calculated, onLayoutTarget and layoutContent first shrink the available size for pie or
 * doughnut series. onLayoutTarget then lays out each element, and layoutContent moves each element
 * by the change in centre. onLayout paints the plot-area frame or fill around the first element,
 * and onRefresh writes this node's placement back into the chart's plot area.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.TypeHelper;

class ChartAreaLayout extends LayoutNode2
{

	/**
	 * Merges codes 22, 23, 24, 29 and 67 into 19, 20, 21, 26 and 66, so each pair of codes ends up
	 * in one group and one element. Any other code is returned unchanged.
	 */
	private static int normalizeChartType(int chartType)
    {
        if (chartType == 22) return 19;
        if (chartType == 23) return 20;
        if (chartType == 24) return 21;
        if (chartType == 29) return 26;
        if (chartType == 67) return 66;
        return chartType;
    }


    /**
     * Supplies the series list, the chart model and the plot-area fill state used when painting.
     */
    private final ChartRenderContext context;
    /**
     * Holds the elements created by the constructor, in group order. Each one is also added to the
     * child tree.
     */
    private final List<LayoutNode2> elements;
    /**
     * Must be assigned before any element is created, because createChartElement reads its axes
     * through getHost.
     */
    private final AxisLayout2 axisHost;

	/**
	 * Shrinks the space a pie or doughnut series may use. The reduction applies only when its
	 * labels are visible and either the type is 66 or 67 or the default label position is 6, 1 or
	 * -1. After that the size gets a lower bound, and every type except 28 and 31 is made square.
	 */
	private CenteredPoint adjustLabelledSeriesSize(ChartSeries series, CenteredPoint size)
    {
        float width = size.getWidth();
        float height = size.getHeight();
        IDataLabelCollection dlColl = series.getLabels();
        boolean smallerByPercent =
                (dlColl.isVisible() && (series.getType() == 66 ||
                        series.getType() == 67 ||
                        (dlColl.getDefaultDataLabelFormat().getPosition() == 6
                || dlColl.getDefaultDataLabelFormat().getPosition() == 1
                || dlColl.getDefaultDataLabelFormat().getPosition() == -1)));
        // Leave a margin on each side for the visible labels
        if (smallerByPercent)
        {
            // The width loses 6.4% on each side, 12.8% in total. For example, 200x100 becomes
            // 174.4x87.2.
            width -= (2*width*0.064f);
            height -= (2*height*0.064f);
        }

        // Both sides are kept at 4 or more, so even a very small area produces a drawable size.
        width = width < 4f ? 4f : width;
        height = height < 4f ? 4f : height;

        size = size.withSize(width, height);
        if (series.getType() == 28 || series.getType() == 31)
            return size;
        else
            return size.toSquare();
    }

	/**
	 * Collects the ChartSeriesGrouping elements that use this exact axis instance as either their
	 * primary or their secondary axis. The result keeps the order of elements.
	 */
	private List<ChartSeriesGrouping> getSeriesForAxis(AxisElementBase axis)
    {
        List<ChartSeriesGrouping> result = new List<ChartSeriesGrouping>();
        List.Enumerator<LayoutNode2> enumerator = elements.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                LayoutNode2 element = enumerator.next();
                if (TypeUtil.typeof(element, ChartSeriesGrouping.class))
                {
                    ChartSeriesGrouping g = (ChartSeriesGrouping) element;
                    if (g.primaryAxis == axis || g.secondaryAxis == axis)
                        result.addItem(g);
                }
            }
        }
        finally
        {
            if (TypeUtil.instanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        return result;

    }


	/**
	 * Returns the merged range through single-slot arrays. Each group that plots on this axis is
	 * asked for its range, and the results are combined into the overall minimum and maximum.
	 */
	final void calculateAxisRange(AxisElementBase axis, double[] min, double[] max)
    {
        List<ChartSeriesGrouping> groups = getSeriesForAxis(axis);
        // When no group uses the axis, the range is 0 to 0.
        if (groups.size() == 0)
        {
            min[0] = 0;
            max[0] = 0;
            return;
        }
        // The first group seeds the result. A group whose primary axis is this axis reports its
        // extended range; a group that only has it as secondary reports its plain range.
        if (groups.get_Item(0).primaryAxis == axis)
            groups.get_Item(0).computeExtendedRange(min, max);
        else
            groups.get_Item(0).computeRange(min, max);

        if (groups.size() > 1)
        {
            // These values carry the previous group's result into the next call as its starting
            // values.
            double curMin = 0;
            double curMax = 0;
            for (int iterationMilestone4 = 1; iterationMilestone4 < groups.size(); iterationMilestone4++)
            {
                if (groups.get_Item(iterationMilestone4).primaryAxis == axis)
                {
                    double curMinBox0 [] = { curMin };
                    double curMaxBox1 [] = { curMax };
                    groups.get_Item(iterationMilestone4).computeExtendedRange(curMinBox0, curMaxBox1);
                    curMin = ((Number)(curMinBox0[0])).doubleValue ();
                    curMax = ((Number)(curMaxBox1[0])).doubleValue ();
                }
                else
                {
                    double curMinBox0 [] = { curMin };
                    double curMaxBox1 [] = { curMax };
                    groups.get_Item(iterationMilestone4).computeRange(curMinBox0, curMaxBox1);
                    curMin = ((Number)(curMinBox0[0])).doubleValue ();
                    curMax = ((Number)(curMaxBox1[0])).doubleValue ();
                }
                // Only widens the range. For example, a seed of 0..50 combined with a later group
                // of -10..40 gives -10..50.
                if (curMin < min[0]) min[0] = curMin;
                if (curMax > max[0]) max[0] = curMax;
            }
        }
    }


	/**
	 * Turns each type group into a layout element. Groups are processed in list order, so elements
	 * and children follow that same order.
	 */
	private void createElementsFromGroups(List<KeyValuePair<Integer, List<SeriesAdapter>>> groups)
    {
        List.Enumerator<KeyValuePair<Integer, List<SeriesAdapter>>> enumerator = groups.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                KeyValuePair<Integer, List<SeriesAdapter>> group = enumerator.next();
                LayoutNode2 element = createChartElement(group.getKey(), group.getValue().toArray(new SeriesAdapter[0]));
                // A null result comes from a type code with no layout, and that group is dropped.
                if (element != null)
                {
                    elements.addItem(element);
                    this.addChild(element);
                }
            }
        }
        finally
        {
            if (TypeUtil.instanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }


    /**
     * Returns one entry per normalized type code, in the order the codes first appear. For
     * example, series with codes 19, 22 and 66 give the groups 19 -> [s1, s2] and 66 -> [s3].
     */
    private static List<KeyValuePair<Integer, List<SeriesAdapter>>> groupSeriesByChartType(IGenericEnumerable<SeriesAdapter> seriesCollection, boolean plotOnPrimary)
    {
        Dictionary<Integer, List<SeriesAdapter>> typeToSeries = new Dictionary<Integer, List<SeriesAdapter>>();
        List<KeyValuePair<Integer, List<SeriesAdapter>>> ordering = new List<KeyValuePair<Integer, List<SeriesAdapter>>>();
        IGenericEnumerator<SeriesAdapter> enumerator = seriesCollection.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                SeriesAdapter item = enumerator.next();
                // The XOR is true when the flag is false and plotOnPrimary is true, or when the
                // flag is true and plotOnPrimary is false. So each call picks only the series on
                // the requested axis.
                if (item.getSeries().getPlotOnSecondAxis() ^ plotOnPrimary)
                {
                    int cType = normalizeChartType(item.getSeries().getType());
                    List<SeriesAdapter> series;
                    // The dictionary and the ordering list share the same List instance for each
                    // code, so later series added here also appear in the returned entry.
                    if (typeToSeries.containsKey(((Integer)((cType))).intValue ()))
                    {
                        series = typeToSeries.get_Item(((Integer)((cType))).intValue ());
                    }
                    else
                    {
                        series = new List<SeriesAdapter>();
                        typeToSeries.addItem(((Integer)((cType))).intValue (), series);
                        ordering.addItem(new KeyValuePair<Integer, List<SeriesAdapter>>(((Integer)((cType))).intValue (), series));
                    }
                    series.addItem(item);
                }
            }
        }
        finally
        {
            if (TypeUtil.instanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        return ordering;
    }


	@Override
	protected void onLayout()
    {
        // Uses only the first element's bounds. Painting is skipped when there are no elements or
        // when that element still has zero width and height.
        if (elements.size() > 0)
        {
            LayoutNode2 e = elements.get_Item(0);
            if (e.getWidth2() == 0 && e.getHeight2() == 0)
            {
                return;
            }
            // Pie and doughnut charts draw the plot area's line effects and then its stroke around
            // the element's absolute bounds. Other charts set the fill start rectangle and then
            // apply the fills.
            if (ChartTypeCharacterizer.isChartTypePie(context.getChart().getType()) ||
                    ChartTypeCharacterizer.isChartTypeDoughnut(context.getChart().getType()))
            {
                RectangleF bounds = new RectangleF(e.getAbsoluteX(), e.getAbsoluteY(),
                        e.getWidth2(), e.getHeight2());
                ChartPlotArea plotArea = (ChartPlotArea) context.getChart().getPlotArea();
                ShapeFormatHelper.drawLineFormatEffects(Color2.Empty.copy(), Color2.Empty.copy(), context, bounds.copy(), (LineFormat) plotArea.getFormat().getLine(),
                        (FillFormat) plotArea.getFormat().getFill(), plotArea.getFormat().getEffect());
                ShapeFormatHelper.drawLineFormatStroke(Color2.Empty.copy(), Color2.Empty.copy(), context, bounds.copy(), (LineFormat) plotArea.getFormat().getLine(),
                        (FillFormat) plotArea.getFormat().getFill(), plotArea.getFormat().getEffect());
            }
            else
            {
                context.plotArea.startFill = new RectangleF(e.getAbsoluteX(), e.getAbsoluteY(),
                    e.getWidth2(), e.getHeight2());
                context.plotArea.applyFills();
            }
        }
    }


	public ChartAreaLayout(ChartRenderContext context, AxisLayout2 host)
    {
        this.context = context;
        axisHost = host;
        // Must exist before createElementsFromGroups runs, because that method appends to it.
        elements = new List<LayoutNode2>();

        final List<KeyValuePair<Integer, List<SeriesAdapter>>> primary = groupSeriesByChartType(context.getAllSeries(), true);
        final List<KeyValuePair<Integer, List<SeriesAdapter>>> secondary = groupSeriesByChartType(context.getAllSeries(), false);

        // Building primary groups first places primary-axis elements ahead of secondary ones in
        // elements and among the children.
        createElementsFromGroups(primary);
        createElementsFromGroups(secondary);
    }


	/**
	 * Chooses the axes from the first series only, so series must be non-empty. Groups always are,
	 * because a group is created for its first series. Missing or hidden axes are replaced by
	 * usable ones, and then the element class for cType is created. Types with a single-series
	 * layout use only series[0].
	 */
	private LayoutNode2 createChartElement(int cType, SeriesAdapter[] series)
    {
		boolean isRadar = ChartTypeCharacterizer.isChartTypeRadar(series[0].getSeries().getType());
        AxisElementBase primaryValueAxis;
        AxisElementBase primaryCategoryAxis;
        if (series[0].getSeries().getPlotOnSecondAxis())
            {
                primaryValueAxis = getHost().getSecondaryValueAxis();
                primaryCategoryAxis = getHost().collectSorted();
                // If the secondary value axis is absent or hidden, the primary value axis is used
                // instead, provided it exists.
                if (getHost().getSecondaryValueAxis() == null || !getHost().getSecondaryValueAxis().getOwner().getAxis().isVisible())
                {
                if (getHost().getPrimaryValueAxis() != null)
                    primaryValueAxis = getHost().getPrimaryValueAxis();
            }

            // The primary category axis replaces collectSorted() when collectSorted() is null. It
            // also replaces it when collectSorted()'s axis is hidden and both axes have the same
            // runtime type.
            if (getHost().collectSorted() == null || (getHost().getPrimaryCategoryAxis() != null &&
                ((!getHost().collectSorted().getOwner().getAxis().isVisible() && TypeHelper.getType(getHost().collectSorted()) ==
                TypeHelper.getType(getHost().getPrimaryCategoryAxis())))))
            {
                primaryCategoryAxis = getHost().getPrimaryCategoryAxis();
            }

            // Radar series ignore the choices above and use the radar value axis with the
            // secondary category axis.
            if (isRadar)
            {
                primaryValueAxis = getHost().getRadarValueAxis();
                primaryCategoryAxis = getHost().getSecondaryCategoryAxis();
            }
        }
        else
        {
            primaryValueAxis = getHost().getPrimaryValueAxis();
            primaryCategoryAxis =  getHost().getPrimaryCategoryAxis();

            // A missing or hidden primary value axis falls back to the secondary value axis, but
            // only when that axis exists and is visible.
            if (getHost().getPrimaryValueAxis() == null || !getHost().getPrimaryValueAxis().getOwner().getAxis().isVisible())
            {
                if (getHost().getSecondaryValueAxis() != null &&  getHost().getSecondaryValueAxis().getOwner().getAxis().isVisible())
                    primaryValueAxis = getHost().getSecondaryValueAxis();
            }

            // A missing or hidden primary category axis falls back to collectSorted() when that is
            // non-null.
            if ( getHost().getPrimaryCategoryAxis() == null || !getHost().getPrimaryCategoryAxis().getOwner().getAxis().isVisible())
            {
                if (getHost().collectSorted() != null)
                    primaryCategoryAxis = getHost().collectSorted();
            }

            if (isRadar)
            {
                primaryValueAxis = getHost().getRadarValueAxis();
                primaryCategoryAxis = getHost().getRadarCategoryAxis();
            }
        }

        // For non-radar primary series, if both the primary category axis and the secondary value
        // axis are missing or hidden, the collectSorted() fallback is undone. The primary category
        // axis is used even if it is null.
        if (!isRadar && (getHost().getPrimaryCategoryAxis() == null || !getHost().getPrimaryCategoryAxis().getOwner().getAxis().isVisible()) &&
            (getHost().getSecondaryValueAxis() == null || !getHost().getSecondaryValueAxis().getOwner().getAxis().isVisible()) &&
            !series[0].getSeries().getPlotOnSecondAxis())
            primaryCategoryAxis = getHost().getPrimaryCategoryAxis();

        switch (cType)
        {
            case 28:
                return new PieSeriesLayout2(series[0]);
            case 31:
                return new PieSeriesLayout3(series[0]);
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                return new LineChartLayout(series, primaryCategoryAxis, primaryValueAxis);
            case 0:
            case 1:
            case 2:
                return new AxisElementGroup(series, primaryCategoryAxis, primaryValueAxis);
            case 66:
            case 67:
                return new DoughnutLayout(series);
            case 58:
            case 59:
            case 60:
            case 61:
                return new LineChartElement(series, primaryCategoryAxis, primaryValueAxis);
            case 68:
            case 69:
                return new BubbleChartElement(series, primaryCategoryAxis, primaryValueAxis);

            case 70:
            case 71:
            case 72:
                return new RadarSeriesGroupSet(series, primaryCategoryAxis, primaryValueAxis);
            case 76:
                return new RadarChartElement(series, primaryCategoryAxis, primaryValueAxis);
            case 80:
                return new DataLabelElement(series[0], primaryCategoryAxis);
            case 74:
                return new TrendlineGroup(series[0]);
            case 79:
                return new WaterfallLayoutContainer(series, primaryCategoryAxis, primaryValueAxis);
            case 78:
                return new DoughnutChartElement(series, primaryCategoryAxis, primaryValueAxis);
            case 75:
                return new CategoryRootLayout(series[0]);
            case 32:
            case 34:
            case 35:
                return new MultiAxisElement(series, primaryCategoryAxis, primaryValueAxis);
            case 47:
            case 48:
            case 49:
                return new ChartGroupElement(series, primaryCategoryAxis, primaryValueAxis);
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
                return new ScatterChartElement(series, primaryCategoryAxis, primaryValueAxis);
            case 77:
                return new PlotGroupElement(series, primaryCategoryAxis, primaryValueAxis);
            case 26:
            case 29:
                return new LineSeriesSegments(series[0]);
            // An unlisted code yields null, and createElementsFromGroups skips it.
            default:
                return null;
        }
    }


	@Override
	public int getPriority()
    {
        return 0;
    }


	final AxisLayout2 getHost()
    {
        return axisHost;
    }


	@Override
	protected void onRefresh()
    {
        // Stores the position relative to the parent and this node's size in the plot-area model.
        // A parent must be attached before refresh.
        TypeUtil.as(context.getChart().getPlotArea(), ChartPlotArea.class).setLayoutX(getAbsoluteX() - getParent().getAbsoluteX());
        TypeUtil.as(context.getChart().getPlotArea(), ChartPlotArea.class).setLayoutY(getAbsoluteY() - getParent().getAbsoluteY());
        TypeUtil.as(context.getChart().getPlotArea(), ChartPlotArea.class).setLayoutWidth(getWidth2());
        TypeUtil.as(context.getChart().getPlotArea(), ChartPlotArea.class).setLayoutHeight(getHeight2());
    }


	@Override
	protected void layoutContent(com.aspose.slides.internal.color.PointF2 boundsT)
    {
        CenteredPoint bounds = (CenteredPoint) boundsT;
        final CenteredPoint adjAfterChange = computeAutoLayoutSize(bounds);
        List.Enumerator<LayoutNode2> enumerator = elements.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                LayoutNode2 e = enumerator.next();
                // Each element is shifted by how far the adjusted centre moved from the given
                // centre. When the size is not adjusted, the centres match and the offset is 0.
                e.setOffsetX(adjAfterChange.getCenterX() - bounds.getCenterX());
                e.setOffsetY(adjAfterChange.getCenterY() - bounds.getCenterY());
                e.invalidate();
            }
        }
        finally
        {
            if (TypeUtil.instanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        // Also invalidates children that are not in elements.
        for (LayoutNode2 e : this.getChildrenArray())
            e.invalidate();
    }


	/**
	 * Only pie and doughnut series can reduce the size; every other type returns it unchanged.
	 */
	private CenteredPoint adjustSeriesSize(ChartSeries series, CenteredPoint size)
    {
        if (ChartTypeCharacterizer.isChartTypePie(series.getType()) || ChartTypeCharacterizer.isChartTypeDoughnut(series.getType()))
            return adjustLabelledSeriesSize(series, size);
        else
            return size;
    }


	private CenteredPoint computeAutoLayoutSize(CenteredPoint size)
    {
        // The size is adjusted only when the plot-area location is auto-calculated. Otherwise it
        // is returned as given.
        if (((ChartPlotArea)context.getChart().getPlotArea()).isLocationAutocalculated ())
        {
            float w = size.getWidth();
            float h = size.getHeight();
            List.Enumerator<SeriesAdapter> enumerator = context.getAllSeries().iterator();
            try
            {
                while (enumerator.hasNext())
                {
                    // Every series is measured against the original size, not the already reduced
                    // one. Width and height take separate minimums, so each can come from a
                    // different series. For example, 150x150 from one series and 200x100 from
                    // another give 150x100.
                    CenteredPoint s = adjustSeriesSize(enumerator.next().getSeries(), size);
                    w = MathHelper.min(w, s.getWidth());
                    h = MathHelper.min(h, s.getHeight());
                }
            }
            finally
            {
                if (TypeUtil.instanceOf(enumerator, IDisposable.class))
                    enumerator.dispose();
            }

            size = size.withSize (w, h);
        }

        return size;
    }


	@Override
	protected void onLayoutTarget(com.aspose.slides.internal.color.PointF2 targetT)
    {
        CenteredPoint target = (CenteredPoint) targetT;
        final CenteredPoint targetAfterChange = computeAutoLayoutSize(target);
        List.Enumerator<LayoutNode2> enumerator = elements.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                // Every element is laid out with the same adjusted target.
                enumerator.next().layout(targetAfterChange);
            }
        }
        finally
        {
            if (TypeUtil.instanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }
}
