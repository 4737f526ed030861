/*
 * Base for bar-style series layouts. It holds the bar, label, connector, series-line and trendline
 * children and the steps that size and link them. Subclasses fill barLayouts, labelLayouts and
 * connectors, call buildSeriesLines, and later call applyLayout, prepareLabels and collectSorted.
 * It also turns the series' gap-width and overlap percentages into ratios used for sizing the
 * bars.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

abstract class BarLayoutBase extends SeriesLayoutBase
{
	/**
	 * Each entry joins two bars; the entries are created only by buildSeriesLines.
	 */
	protected List<ChartDataRange> seriesLines;
	// The bars, one per data point, in point order.
	protected List<ColumnLayoutBase> barLayouts = new List<ColumnLayoutBase>();

	protected BarLayoutBase(ChartSeriesGrouping group, SeriesAdapter series)
	{
		super(group, series);
		seriesLines = new List<ChartDataRange>();
	}

	/**
	 * Pairs connector i with the i-th label whose point shows leader lines (only those got a
	 * connector). A connector is marked unrouted when routing fails, when the label lies inside
	 * its bar, or when the label has no offset.
	 */
	protected final void collectSorted()
	{
		// k walks labelLayouts, skipping labels whose point and series default both hide leader
		// lines.
		int k = 0;
		for (int i = 0; i < connectors.size(); i++)
		{
			ElbowConnectorRouter connector = connectors.get_Item(i);
			while (!labelLayouts.get_Item(k).getContext().getDataLabelObject().getDataLabel().getDataLabelFormat().getShowLeaderLines()
					&& !getSeriesAdapter().getSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines())
				k++;
			LeaderLine label = (LeaderLine) labelLayouts.get_Item(k++);
			ColumnLayoutBase pont = (ColumnLayoutBase) label.getPointLayout();

			PointF2 center = pont.computeLabelLocation(label).copy();
			// When the label does not span the anchor's X, the route uses its header points,
			// otherwise its bottom points: a label at x 100, width 40, with the anchor at 150 uses
			// the header points.
			PointF2[] points = (label.getX() > center.getX()) ||
					(label.getX() + label.getWidth() < center.getX()) ?
					label.getHeaderPoints() :
					label.getBottomPoints();

			if (!connector.routeBetween(label.getBounds().cloneRect(), new PointF2[] { center }, points) ||
					label.getBounds().isInside(pont.getBounds().cloneRect()) ||
					label.getOffsetX2() == 0 && label.getOffsetY2() == 0)
			{
				connector.setRouted(false);
			}
			else
			{
				connector.setRouted(true);
			}
			// Every connector is invalidated, whether routed or not.
			connector.invalidate();
		}
	}

	protected final float getGapWidthRatio()
	{
		// A percentage becomes a ratio: gap width 150 gives 1.5.
		return (float) (getSeriesAdapter().getSeries().getGapWidth() / 100f);
	}

	protected final float getOverlapRatio()
	{
		// Overlap 50 gives 0.5.
		return getSeriesAdapter().getSeries().getOverlap() / 100f;
	}

	protected final void applyLayout(PointF2 effBounds)
	{
		List.Enumerator<LabelLayout> labelEnumerator = labelLayouts.iterator();
		try
		{
			while (labelEnumerator.hasNext())
			{
				LabelLayout label = labelEnumerator.next();
				// Each label is sized to its scaled size, not to the series bounds.
				label.layout(label.getScaledSize());
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(labelEnumerator, IDisposable.class))
			{
				labelEnumerator.dispose();
			}
		}

		List.Enumerator<ElbowConnectorRouter> connectorEnumerator = connectors.iterator();
		try
		{
			while (connectorEnumerator.hasNext())
			{
				connectorEnumerator.next().layout(effBounds);
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(connectorEnumerator, IDisposable.class))
			{
				connectorEnumerator.dispose();
			}
		}

		List.Enumerator<ChartDataRange> seriesLineEnumerator = seriesLines.iterator();
		try
		{
			while (seriesLineEnumerator.hasNext())
			{
				seriesLineEnumerator.next().layout(effBounds);
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(seriesLineEnumerator, IDisposable.class))
			{
				seriesLineEnumerator.dispose();
			}
		}

		List.Enumerator<RegressionTrendline> trendlineEnumerator = trendlines.iterator();
		try
		{
			while (trendlineEnumerator.hasNext())
			{
				trendlineEnumerator.next().layout(effBounds);
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(trendlineEnumerator, IDisposable.class))
			{
				trendlineEnumerator.dispose();
			}
		}

		// Layout runs in this order: labels, connectors, series lines, trendlines, then the
		// remaining series items.
		layoutSeriesItems(effBounds);
	}

	protected final void prepareLabels()
	{
		List.Enumerator<ChartDataRange> enumerator = seriesLines.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				// Each series line is synced with the bars it joins.
				enumerator.next().syncFromSources();
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
	}

	protected final void buildSeriesLines()
	{
		// Nothing is built when there are no bars or when the series has no series lines.
		if (!(barLayouts.size() > 0 && getSeriesAdapter().getSeries().hasSeriesLines()))
		{
			return;
		}

		// The last bar has no later bar to join, so the outer loop stops one short.
		for (int i = 0; i < barLayouts.size() - 1; i++)
		{
			if (barLayouts.get_Item(i).getDataPoint().isMissingValue())
			{
				continue;
			}

			// Connect this bar with the next bar that has a value.
			for (int i1 = i + 1; i1 < barLayouts.size(); i1++)
			{
				if (!barLayouts.get_Item(i1).getDataPoint().isMissingValue())
				{
					// Bars A, missing, C give a single line from A to C.
					ChartDataRange ajs = new ChartDataRange(
							(ColumnLayoutBase) barLayouts.get_Item(i),
							(ColumnLayoutBase) barLayouts.get_Item(i1));
					seriesLines.addItem(ajs);
					addChild(ajs);
					break;
				}
			}
		}
	}
}
