/*
 * Lays out and draws one radar series. The constructor creates a RadarSeriesElement per data
 * point, a LeaderLine for each visible label, and an ElbowConnectorRouter when leader lines are
 * enabled. onLayoutTarget sizes these. layoutContent places points on spokes at radii taken from
 * the secondary axis, then routes the leader lines. onLayout draws the closed outline.
 * labelLayouts and connectors are filled in the same point order, and layoutLeaderLines depends on
 * that order to pair them.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

class RadarSeriesGroup extends LineSeriesRenderer
{
	@Override
	protected void onLayout()
	{
		RectangleF boundsLayout =  new RectangleF(getParent().getLeft(), getParent().getTop(), getParent().getWidth(), getParent().getHeight());

		// Bounds attached here are applied in the finally block, so this runs even if drawing
		// throws.
		ShapeBoundsHelper alternateClip = new ShapeBoundsHelper(getSeriesAdapter().getChartWrapper());
		alternateClip.attachBounds(boundsLayout.cloneRect());
		try
		{
			List<LayoutItem> itemsList = new List<LayoutItem>();

			for (int i = 0; i < items.size(); i++)
			{
				// When blanks show as gaps (value 0), the run collected so far is drawn and a new
				// run starts; otherwise the blank is skipped so its neighbours join.
				if (items.get_Item(i).getDataPoint().isMissingValue())
				{
					// a blank point splits the line only when blanks are shown as gaps
					if (getSeriesAdapter().getChartWrapper().getChart().getDisplayBlanksAs() == 0)
					{
						drawSeries(itemsList);
						itemsList.clear();
					}
					else
						continue;
				}
				else
					itemsList.addItem(items.get_Item(i));

				// The first point is appended after the last to close the loop: A,B,C becomes
				// A,B,C,A; with B blank as a gap, A is drawn alone, then C,A.
				if (i == items.size() - 1) // connect first and last element
					if (!items.get_Item(0).getDataPoint().isMissingValue())
						itemsList.addItem(items.get_Item(0));
			}

			//Draw these series
			if (itemsList.size() > 0)
			{
				// For series type 72 the points become one polyline path, and the frame and
				// background are drawn from it instead of through drawSeries.
				if (getSeriesAdapter().getSeries().getType() == 72)
				{
					PointF2[] pf = new PointF2[itemsList.size()];
					for (int i = 0; i < pf.length; i++)
					{
						pf[i] = new PointF2(itemsList.get_Item(i).getX(), itemsList.get_Item(i).getY());
					}
					GraphicsPath path = new GraphicsPath();
					path.addPolyline(pf);

					getSeriesAdapter().drawFrame(path);
					getSeriesAdapter().drawBackground(path);
				}
				else
					drawSeries(itemsList);
			}
		}
		finally
		{
			alternateClip.applyBounds();
		}
	}

	private void layoutLeaderLines()
	{
		int c = 0;
		// c indexes connectors separately because only labels with leader lines enabled received a
		// router.
		for (int i = 0; i < labelLayouts.size() && c < connectors.size(); i++)
		{
			LayoutItem leaderTarget = ((LeaderLine) labelLayouts.get_Item(i)).getTargetItem();
			DataPoint pt = leaderTarget.getDataPoint();
			// Labels whose point has leader lines off got no connector in the constructor.
			if (!pt.getDataLabelObject().getDataLabel().getDataLabelFormat().getShowLeaderLines() && !getSeriesAdapter().getSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines())
				continue;
			LabelLayout leaderSource = labelLayouts.get_Item(i);
			ElbowConnectorRouter router = connectors.get_Item(c++);
			PointF2 end = leaderTarget.getPointSize(leaderSource).copy();
			PointF2[] obstacles = leaderSource.getBottomPoints();
			// If the end's x lies outside the label's horizontal span, the header points are used
			// as obstacles instead of the bottom points.
			if (leaderSource.getLeft() > end.getX() || leaderSource.getLeft() + leaderSource.getWidth() < end.getX())
				obstacles = leaderSource.getHeaderPoints();

			// A line is marked routed only when routing succeeds, the label does not overlap its
			// point, and the label has been moved by an offset; performLayout runs in both cases.
			if (router.routeBetween(
				leaderSource.getBounds().cloneRect(),
				new PointF2[] { end },
				obstacles)
				&& !leaderSource.getBounds().intersectsWith(leaderTarget.getBounds().cloneRect())
				&& (leaderSource.getOffsetX() != 0 || leaderSource.getOffsetY() != 0))
			{
				router.setRouted(true);
			}
			else
			{
				router.setRouted(false);
			}
			router.performLayout();
		}
	}

	@Override
	protected        void layoutContent(PointF2 startPoint)
	{
		double x1 = getWidth() / 2;
		double y1 = getHeight() / 2;
		double centerX = getWidth() / 2;
		// Points start at the top (pi/2) and step clockwise; with 4 points they sit at 90, 0, -90
		// and -180 degrees.
		double step = 2 * StrictMath.PI / items.size();
		double angle = Math.PI / 2.0;

		//Set position for each node
		for (int i = 0; i < items.size(); i++)
		{
			ValueAxisBase axBase = TypeUtil.asType(getGrouping().secondaryAxis, ValueAxisBase.class);
			if (axBase.getOwner().getAxis().isLogarithmic())
			{
				MathHelper.logBase(axBase.getMaxScale(), axBase.getOwner().getAxis().getLogBase());
			}
			else
			{
				axBase.getMaxScale();
			}

			if (axBase.getOwner().getAxis().isLogarithmic())
			{
				MathHelper.logBase(axBase.getMinScale(), axBase.getOwner().getAxis().getLogBase());
			}
			else
			{
				axBase.getMinScale();
			}

			// The radius is the distance from the axis origin: with axis height 200 and a value
			// mapped to 50, the radius is 150.
			double radius = getGrouping().secondaryAxis.getHeight() - getGrouping().secondaryAxis.toScreenCoordinate(items.get_Item(i).getValue());
			//Node position
			double xPos = x1 + MathHelper.cos(angle) * radius;
			double yPos = MathHelper.sin(angle) * radius;
			items.get_Item(i).setX((float)xPos - items.get_Item(i).getWidth() / 2);
			// y is subtracted from the center because screen y grows downward; the node is
			// centered on the spoke point.
			items.get_Item(i).setY((float)(y1 - yPos) - items.get_Item(i).getHeight() / 2);

			LabelLayout layout = items.get_Item(i).getLabel();
			if (layout != null)
			{
				//Position LAbelLayout based on axis
				double layAngle = angle; //angle of y value on axis
				// Labels sit farther out on the same spoke by 20% of half the width, so a width of
				// 400 adds 40.
				double lblRadius = radius + 0.2 * centerX;
				double lblXPos = x1 + MathHelper.cos(layAngle) * lblRadius;
				double lblYPos = y1 - MathHelper.sin(layAngle) * lblRadius;

				layout.setX((float)lblXPos - layout.getWidth() / 2);
				layout.setY((float)lblYPos - layout.getHeight() / 2);
				// startPoint must be a CenteredPoint; its negated center gives the origin of the
				// rectangle inside which applyOffset moves the label.
				RectangleF pieRectangle = new RectangleF(-((CenteredPoint)startPoint).getCenterX(), -((CenteredPoint)startPoint).getCenterY(), findEnclosing().getWidth(), findEnclosing().getHeight());
				PointF2 np = layout.applyOffset(new PointF2(layout.getLeft(), layout.getTop()), pieRectangle.cloneRect()).copy();
				layout.setX(np.getX());
				layout.setY(np.getY());
				items.get_Item(i).getLabel().performLayout();
			}

			angle -= step;
			items.get_Item(i).performLayout();
		}

		// Leader lines run last because they need the final positions of points and labels.
		layoutLeaderLines();
	}

	@Override
	protected void onLayoutTarget(PointF2 position)
	{
		setWidth(position.getWidth());
		setHeight(position.getHeight());

		for (int i = 0; i < items.size(); i++)
		{
			// Each point element sizes itself before labels and connectors are measured.
			items.get_Item(i).layoutTarget(position);
		}

		List.Enumerator<LabelLayout> labelEnumerator = labelLayouts.iterator();
		try
		{
			while (labelEnumerator.hasNext())
			{
				LabelLayout trendLayout = labelEnumerator.next();
				// Each label is laid out at its scaled size; the enumerators are disposed in
				// finally blocks.
				trendLayout.layout(trendLayout.getScaledSize());
			}
		}
		finally
		{
			if (TypeUtil.canCast(labelEnumerator, IDisposable.class))
				labelEnumerator.dispose();
		}

		List.Enumerator<ElbowConnectorRouter> routerEnumerator = connectors.iterator();
		try
		{
			while (routerEnumerator.hasNext())
			{
				routerEnumerator.next().layout(position);
			}
		}
		finally
		{
			if (TypeUtil.canCast(routerEnumerator, IDisposable.class))
				routerEnumerator.dispose();
		}
	}

	RadarSeriesGroup(ChartSeriesGrouping parentGrouping, SeriesAdapter adapter)
	{
		super(parentGrouping, adapter);

		//Create RadarSeriesElement for series itmes
		List.Enumerator<DataPoint> pointEnumerator = getSeriesAdapter().getDataPoints().iterator();
		try
		{
			while (pointEnumerator.hasNext())
			{
				DataPoint pt = pointEnumerator.next();
				LayoutItem pe = new RadarSeriesElement(pt);
				items.addItem(pe);
				addChild(pe);

				// Missing points, and points without a visible label, get only a marker element.
				if (pe.getDataPoint().isMissingValue() || (pt.getDataLabelObject() == null || !pt.getDataLabelObject().isVisible()))
					continue;

				LeaderLine leaderLine = new LeaderLine(pe);
				pe.setLabel(leaderLine);
				labelLayouts.addItem(leaderLine);
				addChild(leaderLine);

				// A connector is created only when the point's own label format or the series
				// default format shows leader lines.
				if (!pt.getDataLabelObject().getDataLabel().getDataLabelFormat().getShowLeaderLines() && !adapter.getSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines())
					continue;

				ElbowConnectorRouter connectorRouter = new ElbowConnectorRouter(pt);
				connectors.addItem(connectorRouter);
				addChild(connectorRouter);
			}
		}
		finally
		{
			if (TypeUtil.canCast(pointEnumerator, IDisposable.class))
				pointEnumerator.dispose();
		}
	}
}
