/*
 * Lays out one bar-chart series: one bar per data point, a leader-line label for each visible
 * label, and an elbow connector where leader lines are on. The constructor builds these children
 * in point order. onLayoutTarget then sizes each bar and lays out the labels, connectors, series
 * lines and trendlines. layoutContent places the bars, puts each label relative to its bar, routes
 * the connectors, syncs the series lines and invalidates every child. Bars, labels and connectors
 * live in the inherited lists barLayouts, labelLayouts and connectors, and later steps pair them
 * by index.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IDisposable;

class BarChartLayout extends BarLayoutBase
{
	@Override
	protected void onLayoutTarget(PointF2 effectiveBounds)
	{
		setWidth(effectiveBounds.getWidth());
		setHeight(effectiveBounds.getHeight());

		// The value axis is read here only for its logarithmic flag.
		AxisElementBase valueAxis = (ValueAxisBase) TypeUtil.as(getGrouping().secondaryAxis, ValueAxisBase.class);

		for (int i = 0; i < barLayouts.size(); i++)
		{
			BarPointLayout bar = (BarPointLayout) barLayouts.get_Item(i);

			// A bar with a missing value, or one on a logarithmic axis whose category position is
			// NaN, is still laid out at the full bounds but hidden, so it stays a child and draws
			// nothing.
			if (bar.getDataPoint().isMissingValue() ||
					(valueAxis.getAxis().getScaling().isLogarithmic() && DoubleUtils.isNaN(bar.getCategoryPosition())))
			{
				barLayouts.get_Item(i).layout(effectiveBounds);
				barLayouts.get_Item(i).setVisible(false);
			}
			else
			{
				float barWidth = getBarWidth();
				// The category slot is split among all groups, with shared overlap taken away and
				// the gap added as extra bar widths: slot 60, 2 groups, overlap 0, gap 1.5 gives
				// 60/3.5 ≈ 17.1; with overlap 1.0 it gives 60/2.5 = 24.
				float adjWidth = barWidth / (getGrouping().groups.size() - getOverlapRatio() *
						(getGrouping().groups.size() - 1) + getGapWidthRatio());
				if (TypeUtil.is(getSeriesAdapter().getChartWrapper().getChart(), Shape2.class))
				{
					// For Shape2 charts at least 1.5 of the slot stays free: slot 2 and width 1.8
					// becomes 0.5.
					if (getBarWidth() - adjWidth < 1.5)
						adjWidth = getBarWidth() - 1.5f;
				}

				// Width never drops below 0.5, even after the Shape2 cap.
				if (adjWidth < 0.5)
					adjWidth = 0.5f;

				// The bar width is across the primary axis; its height is the value's length, from
				// valueToLength.
				bar.layout(new PointF2(adjWidth, bar.valueToLength(effectiveBounds)));
			}
		}

		applyLayout(effectiveBounds);
	}

	/**
	 * True only when the secondary axis is a ValueAxisBase and the Y value is strictly below its
	 * minimum or above its maximum; NaN compares false both ways, so it counts as in range.
	 */
	private boolean isOutOfAxisRange(LayoutItem pointLayout)
	{
		if (TypeUtil.is(getGrouping().secondaryAxis, ValueAxisBase.class))
		{
			double maxScale = TypeUtil.as(getGrouping().secondaryAxis, ValueAxisBase.class).getMaxScale();
			double minScale = TypeUtil.as(getGrouping().secondaryAxis, ValueAxisBase.class).getMinScale();
			if (pointLayout.getDataPoint().getYValueDouble() < minScale || pointLayout.getDataPoint().getYValueDouble() > maxScale)
				return true;
		}
		return false;
	}

	BarChartLayout(ChartSeriesGrouping grouping, SeriesAdapter series)
	{
		super(grouping, series);

		List.Enumerator<DataPoint> enumerator = getSeriesAdapter().getDataPoints().iterator();
		try
		{
			while (enumerator.hasNext())
			{
				DataPoint dataPoint = enumerator.next();
				BarPointLayout bar = new BarPointLayout(dataPoint);
				barLayouts.addItem(bar);
				addChild(bar);

				// Only points with a value and a visible label object get a label.
				if (!dataPoint.isMissingValue() && dataPoint.getDataLabelObject() != null && dataPoint.getDataLabelObject().isVisible())
				{
					LeaderLine leader = new LeaderLine(bar);
					labelLayouts.addItem(leader);
					addChild(leader);

					// Connectors form a subsequence of the labels, only those whose point or
					// series default shows leader lines; collectSorted relies on this same test to
					// pair them.
					if (dataPoint.getDataLabelObject().getDataLabel().getDataLabelFormat().getShowLeaderLines()
							|| series.getSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines())
					{
						ElbowConnectorRouter connector = new ElbowConnectorRouter(dataPoint);
						connectors.addItem(connector);
						addChild(connector);
					}
				}
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		// Series lines need every bar to exist already.
		buildSeriesLines();
	}

	private void computeBarPositions()
	{
		float seriesWidth = getBarWidth();

		for (int i = 0; i < barLayouts.size(); i++)
		{
			BarPointLayout bar = (BarPointLayout) barLayouts.get_Item(i);
			// A bar within the axis starts at the axis position of its category position; any
			// other bar is moved up by its height so that it ends there.
			bar.setY(
					!bar.isWithinAxis()
							? getGrouping().secondaryAxis.toScreenCoordinate(bar.getCategoryPosition()) - barLayouts.get_Item(i).getHeight()
							: getGrouping().secondaryAxis.toScreenCoordinate(bar.getCategoryPosition()));

			float seriesOverlap = bar.getWidth() * getOverlapRatio();
			float seriesGap = bar.getWidth() * getGapWidthRatio();
			// Each series in the grouping is shifted by its index times the non-overlapped part of
			// a bar width.
			float seriesOffsetX = getGrouping().groups.indexOf(this) *
					(bar.getWidth() - (seriesOverlap));

			float gapOffset = seriesGap / 2;

			// Example: slot 60, bar width 24, gap 1.5 (36, half is 18), overlap 0, second series
			// (offset 24), point 2 gives 120 + 18 + 24 = 162.
			float positionX = i * seriesWidth + gapOffset +
					(seriesOffsetX);

			if (TypeUtil.is(getGrouping().primaryAxis, AxisTickCalculator.class))
			{
				// A point with a NaN value keeps its new Y, but its X is left unchanged.
				if (DoubleUtils.isNaN(barLayouts.get_Item(i).getDataPoint().getYValueDouble()))
				{
					continue;
				}

				// On a tick-calculating primary axis, X comes from the point's own value rather
				// than from its index.
				positionX = getGrouping().primaryAxis.toScreenCoordinate(barLayouts.get_Item(i).getDataPoint().getYValueDouble()) +
						gapOffset + seriesOffsetX;
			}

			if (!getGrouping().primaryAxis.getOwner().isCrossBetween())
			{
				// When the axis is not cross-between, bars center on the tick, so they move left
				// by half a slot.
				positionX = positionX - (seriesWidth / 2);
			}

			if (getGrouping().primaryAxis.getAxis().getScaling().isPlotOrderReversed())
			{
				// Reversed plot order mirrors X within the series width, keeping the bar's width
				// on the same side.
				positionX = getWidth() - positionX - bar.getWidth();
			}

			bar.setX(positionX);
		}
	}

	private void computeLabelPositions(PointF2 frameBounds)
	{
		for (int i = 0; i < labelLayouts.size(); i++)
		{
			// Each label is a LeaderLine, and it carries the bar it belongs to.
			BarPointLayout bar = (BarPointLayout) TypeUtil.as(labelLayouts.get_Item(i), LeaderLine.class).getPointLayout();
			LabelLayout label = labelLayouts.get_Item(i);
			float newY;

			int labelPosition = bar.getDataPoint().getDataLabelObject().getPosition();
			// Position codes 2, 3, 4 and 6 set Y; any other code keeps the label's current Y.
			switch (labelPosition)
			{
				case 2:
					// Code 2 centers the label vertically on the bar.
					newY = bar.getTop() + bar.getHeight() / 2 - label.getHeight() / 2;
					label.setY(newY);

					break;
				case 3:
					// Code 3 puts the label at the bar's bottom edge for bars within the axis, and
					// at the top edge otherwise; code 4 does the reverse.
					if (bar.isWithinAxis())
					{
						newY = bar.getTop() + bar.getHeight() - label.getHeight();
					}
					else
					{
						newY = bar.getTop();
					}

					label.setY(newY);

					break;
				case 4:
					if (!bar.isWithinAxis())
					{
						newY = bar.getTop() + bar.getHeight() - label.getHeight();
					}
					else
					{
						newY = bar.getTop();
					}

					label.setY(newY);

					break;
				case 6:
					if (!bar.isWithinAxis())
					{
						// Code 6 puts the label 4 units past the bar: below the bottom edge for
						// bars not within the axis, above the top edge otherwise.
						newY = bar.getTop() + bar.getHeight() + 4;
					}
					else
					{
						newY = bar.getTop() - label.getHeight() - 4;
					}

					label.setY(newY);

					break;
			}

			if (getSeriesAdapter().getSeries().getType() == 0)
			{
				// For series type 0, a label taller than its bar is pulled to the code-3 spot,
				// unless the code is 6.
				if (label.getHeight() > bar.getHeight() && bar.getDataPoint().getDataLabelObject().getPosition() != 6)
				{
					label.setY(bar.isWithinAxis() ? bar.getTop() + bar.getHeight() - label.getHeight() : bar.getTop());
				}
			}

			label.setX(bar.getLeft() + bar.getWidth() / 2 - label.getWidth() / 2);
			// frameBounds must be a CenteredPoint at run time. The clip rectangle starts at minus
			// its center and takes the size of the enclosing element.
			CenteredPoint center = (CenteredPoint) frameBounds;
			RectangleF clip = new RectangleF(-center.getCenterX(), -center.getCenterY(), findEnclosing().getWidth(), findEnclosing().getHeight());

			if (!bar.isWithinAxis())
			{
				// User offsets are mirrored along with the bar: Y flips for bars not within the
				// axis, and X flips for reversed plot order.
				label.setOffsetY2(-label.getOffsetY2());
			}

			if (getGrouping().primaryAxis.getAxis().getScaling().isPlotOrderReversed())
			{
				label.setOffsetX2(-label.getOffsetX2());
			}

			PointF2 offsetLocation = label.applyOffset(
					new PointF2(label.getLeft(), label.getTop()),
					clip.cloneRect()
			).copy();
			label.setX(offsetLocation.getX());
			label.setY(offsetLocation.getY());

			// For series type 0, except with code 3, a label whose value falls outside the axis
			// range is hidden, unless the chart shows labels over the maximum.
			if (getSeriesAdapter().getSeries().getType() == 0)
			{
				if (bar.getDataPoint().getDataLabelObject().getPosition() != 3)
				{
					if (!getSeriesAdapter().getSeries().getChart().getShowDataLabelsOverMaximum())
					{
						boolean flag = isOutOfAxisRange(TypeUtil.as(labelLayouts.get_Item(i), LeaderLine.class).getPointLayout());
						if (flag)
						{
							label.setLabelVisible(false);
						}
					}
				}
			}
		}
	}

	@Override
	protected void layoutContent(PointF2 levBounds)
	{
		// Order matters: labels read the bar bounds, and connector routing reads the label
		// positions.
		computeBarPositions();
		computeLabelPositions(levBounds);
		collectSorted();
		resetLayouts();
		prepareLabels();

		LayoutNode2[] layoutNodes = getChildrenArray();
		for (LayoutNode2 layoutNode : layoutNodes)
		{
			layoutNode.invalidate();
		}
	}

	/**
	 * The slot width comes from the primary axis when it is a ValueAxisLayout2 or an
	 * AxisLabelLayout3; otherwise the series width is split evenly, so width 300 with 5 bars gives
	 * 60.
	 */
	protected final float getBarWidth()
	{
		if (TypeUtil.is(getGrouping().primaryAxis, ValueAxisLayout2.class))
		{
			return TypeUtil.as(getGrouping().primaryAxis, ValueAxisLayout2.class).getCategoryWidth();
		}
		if (TypeUtil.is(getGrouping().primaryAxis, AxisLabelLayout3.class))
		{
			return TypeUtil.as(getGrouping().primaryAxis, AxisLabelLayout3.class).getCategoryWidth();
		}

		return getWidth() / barLayouts.size();
	}
}
