/*
 * Lays out one bubble series inside its plot area. The constructor creates a layout item for each
 * data point. It adds a label layout for each non-missing point with a visible label, and an elbow
 * connector when the label or the series shows leader lines. onLayoutTarget then sizes each bubble
 * from its share of the group's total bubble size. After that it lays out labels, connectors,
 * trendlines and finally the series items, in that order.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

class BubbleChartLayout extends SeriesLayoutBase
{
	BubbleChartLayout(ChartSeriesGrouping group, SeriesAdapter series)
	{
		super(group, series);

		List.Enumerator<DataPoint> it = this.getSeriesItem().getDataPoints().iterator();
		try
		{
			while (it.hasNext())
			{
				final DataPoint pi = it.next();
				BubbleDataPointLayout pl = new BubbleDataPointLayout(pi);
				items.addItem(pl);
				addChild(pl);

				if (!pl.getDataPoint().isMissingValue() && (pi.getDataLabelObject() != null) && (pi.getDataLabelObject().isLabelVisible()))
				{
					final LabelLayout ll = new LeaderLine(pl);
					labelLayouts.addItem(ll);
					addChild(ll);

					// Leader lines are added only if the label or the series shows them.
					if (!pi.getDataLabelObject().getDataLabel().getDataLabelFormat().getShowLeaderLines() && !series.getSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines())
					{
						continue;
					}
					final ElbowConnectorRouter plc = new ElbowConnectorRouter(pi);
					connectors.addItem(plc);
					addChild(plc);
				}
			}
		}
		finally
		{
			if (TypeUtil.isInstance(it, IDisposable.class))
			{
				it.dispose();
			}
		}
	}

	@Override
	public int getPriority()
	{
		return 4;
	}

	@Override
	protected void onLayoutTarget(PointF2 targetBounds)
	{
		setWidth(targetBounds.getWidth());
		setHeight(targetBounds.getHeight());

		BubbleChartElement be = TypeUtil.as(getGrouping(), BubbleChartElement.class);
		double totalBubbleSize = be.getTotalBubbleSize();
		// radius is the radius a bubble gets when its size equals the group's total, at a size
		// scale of 100.
		float radius = resolveCollisions();
		for (int idx = 0; idx < items.size(); idx++)
		{
			// Points without a bubble size are laid out at zero size.
			if (DoubleUtils.isNaN(items.get_Item(idx).getDataPoint().getBubbleSizeDouble()))
			{
				items.get_Item(idx).layout(new PointF2(0, 0));
				continue;
			}

			// Bubble radius grows with the square root of the bubble size.
			float fScale = (float)(((MathHelper.pow((double)(radius), 2)) * 3.141592653589793) / totalBubbleSize);
			// Together these give r = radius * sqrt(size / total) * scale / 100; with radius 40,
			// size 25, total 100 and scale 100, r = 40 * 0.5 = 20.
			float r = (float)MathHelper.sqrt(items.get_Item(idx).getDataPoint().getBubbleSizeDouble() * fScale / 3.141592653589793) * ((float)(items.get_Item(idx).getDataPoint().getSeries().getSeries().getBubbleSizeScale()) / 100f);
			ILineFormat lf = items.get_Item(idx).getDataPoint().getDataPoint().getFormat().getLine();
			// A point with no line format of its own uses the series line format.
			if (lf.isFormatNotDefined())
			{
				lf = this.getSeriesItem().getSeries().getFormat().getLine();
			}
			// Half the line width is taken off the diameter, so r 20 with width 4 gives a 38 by 38
			// item; a NaN width takes off nothing.
			float lineWidth = DoubleUtils.isNaN(lf.getWidth()) ? 0f : (float)lf.getWidth() / 2f;
			items.get_Item(idx).layout(new PointF2(r * 2f - lineWidth, r * 2f - lineWidth));
		}

		List.Enumerator<LabelLayout> labelIt = this.labelLayouts.iterator();
		try
		{
			while (labelIt.hasNext())
			{
				LabelLayout ll = labelIt.next();
				ll.layout(ll.getScaledSize());
			}
		}
		finally
		{
			if (TypeUtil.isInstance(labelIt, IDisposable.class))
			{
				labelIt.dispose();
			}
		}

		List.Enumerator<ElbowConnectorRouter> routerIt = this.connectors.iterator();
		try
		{
			while (routerIt.hasNext())
			{
				routerIt.next().layout(targetBounds);
			}
		}
		finally
		{
			if (TypeUtil.isInstance(routerIt, IDisposable.class))
			{
				routerIt.dispose();
			}
		}

		List.Enumerator<RegressionTrendline> trendlineIt = this.trendlines.iterator();
		try
		{
			while (trendlineIt.hasNext())
			{
				trendlineIt.next().layout(targetBounds);
			}
		}
		finally
		{
			if (TypeUtil.isInstance(trendlineIt, IDisposable.class))
			{
				trendlineIt.dispose();
			}
		}

		this.layoutSeriesItems(targetBounds);
	}

	final float resolveCollisions()
	{
		final PointF2 bubbleBounds = TypeUtil.as(this.getParent().getParent().getParent(), ChartLayoutManager.class).computeInnerPlotBounds(new PointF2(this.getSeriesItem().getChartWrapper().getWidth4(), this.getSeriesItem().getChartWrapper().getHeight3()));
		// The result is one 8.4th of the smaller inner plot side, so a 252 by 400 plot gives 30;
		// an empty side gives 0.
		float diff = MathHelper.min(bubbleBounds.getWidth(), bubbleBounds.getHeight());

		if (diff == 0)
		{
			return 0f;
		}
		else
		{
			return diff / 8.4f;
		}
	}
}
