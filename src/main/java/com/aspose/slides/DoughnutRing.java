/*
 * Builds one doughnut ring from a series' data points: a slice per point, a label for each shown
 * data label, and a leader line for labels that ask for one. Layout runs in a fixed order. Slices
 * come first, labels are then placed from slice geometry, and leader lines are routed last from
 * label bounds, so each step reads values the one before it set. Explosion is -1 on every ring but
 * the outermost, and that value turns slice displacement off.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

class DoughnutRing extends AngleDistributor
{
	private final PieDataLabelLeader[] labels;
	private final DoughnutSlice[] slices;
	private final ElbowConnectorRouter[] leaderLines;
	/**
	 * For each leader line, the index in labels of the label it serves. The array is sized to
	 * dataPoints.length, but only the first leaderLines.length entries are set.
	 */
	private final int[] leaderLineLabels;
	private final int explosion;

	@Override
	protected AbstractPoint[] getElements()
	{
		return slices;
	}

	public DoughnutRing(double angle,int explosion, DataPoint[] dataPoints)
	{
		this.explosion = explosion;
		final double total = sumResults(SystemArray.asGenericList(dataPoints));
		// A total that is not positive leaves the ring with no slices, labels or lines.
		if (total > 0)
		{
			slices = new DoughnutSlice[dataPoints.length];
			for (int i = 0; i < dataPoints.length; i++)
			{
				final DataPoint dataPoint = dataPoints[i];
				// Each sweep is |y| / total of 360 degrees and starts where the previous slice
				// ended. Values 1 and 3 give sweeps of 90 and 270, and the second starts 90
				// degrees after angle.
				final double ratio = MathHelper.abs(dataPoint.getYValueDouble())/total;
				final double sweep = ratio*360.0;
				slices[i] = new DoughnutSlice(dataPoint, angle, sweep, ratio, dataPoint.getYValueDouble());
				angle+=sweep;
			}
			distribute(total);
			List<PieDataLabelLeader> labelList = new List<PieDataLabelLeader>();
			List<ElbowConnectorRouter> leaderLinesList = new List<ElbowConnectorRouter>();
			int[] lineLabels = new int[dataPoints.length];
			int labelCount = 0;
			int lineCount = 0;
			for (int i = 0; i < dataPoints.length; i++)
			{
				DataPoint dataPoint = dataPoints[i];
				AbstractPoint slice = slices[i];
				// A label is made only for a point with a visible label object whose slice has a
				// positive max priority.
				if (dataPoint.getDataLabelObject() != null && dataPoint.getDataLabelObject().isVisible() && slice.getMaxPriority() > 0)
				{
					labelList.addItem(new PieDataLabelLeader(slice, dataPoint));
					labelCount++;
					// A leader line is added when either the point's own label format or the
					// series default format shows leader lines.
					if (dataPoint.getDataLabelObject().getDataLabel().getDataLabelFormat().getShowLeaderLines() || dataPoint.getSeries().getSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines())
					{
						leaderLinesList.addItem(new ElbowConnectorRouter(dataPoint));
						lineLabels[lineCount++] = labelCount - 1;
					}
				}
			}
			labels = labelList.toArray(new PieDataLabelLeader[]{});
			leaderLines = leaderLinesList.toArray(new ElbowConnectorRouter[]{});
			leaderLineLabels = lineLabels;
		}
		else
		{
			labels = new PieDataLabelLeader[0];
			slices = new DoughnutSlice[0];
			leaderLines = new ElbowConnectorRouter[0];
			leaderLineLabels = new int[0];
		}

		for (DoughnutSlice slice : slices)
		{
			addChild(slice);
		}

		for (ElbowConnectorRouter connector : leaderLines)
		{
			addChild(connector);
		}

		for (PieDataLabelLeader label : labels)
		{
			addChild(label);
		}
	}

	@Override
	protected void onLayoutTarget(PointF2 offset)
	{
		for (DoughnutSlice slice : slices)
		{
			slice.layout(offset);
		}

		for (PieDataLabelLeader label : labels)
		{
			// Labels are laid out to their own scaled size rather than to the ring offset.
			label.layout(label.getScaledSize());
		}

		for (ElbowConnectorRouter leaderLine : leaderLines)
		{
			leaderLine.layout(offset);
		}
	}

	@Override
	protected void layoutContent(PointF2 target)
	{
		CenteredPoint targetSquare = (CenteredPoint)target;

		// The order matters: labels read slice midpoints, radii and hole offsets, and leader lines
		// read label bounds.
		layoutSlices(targetSquare);
		layoutLabels(targetSquare);
		layoutLeaderLines();
	}

	private void layoutLabels(CenteredPoint targetSquare)
	{
		// The rectangle has its origin at minus the ring centre and the size of the enclosing
		// node. The cast just below requires the parent to be a DoughnutLayout.
		com.aspose.slides.internal.color.RectangleF bounds = new com.aspose.slides.internal.color.RectangleF(
			-targetSquare.getCenterX(),
			-targetSquare.getCenterY(),
			findEnclosing().getWidth2(),
			findEnclosing().getHeight2());
		// Label positions are only computed when the doughnut has no hole
		boolean calculating = ((DoughnutLayout)getParent()).getHoleSize() == 0;

		for (int i = 0; i < labels.length; i++)
		{
			final PieDataLabelLeader label = labels[i];
			final DoughnutSlice slice = label.getChartGroup();
			com.aspose.slides.internal.color.PointF2 labelPosition = new com.aspose.slides.internal.color.PointF2();
			com.aspose.slides.internal.color.PointF2 anchor;

			if (calculating)
			{
				// radius is the ring's thickness. Inside labels sit at 96% of it beyond the hole
				// and outside ones at 104%, so hole 50 and outer radius 100 give 98 and 102.
				final double radius =
					(slice.getRadius() - slice.getHoleOffset());

				switch (label.isEffectivelyVisible())
				{
					case 2:
						anchor = slice.getMidPoint();
						break;
					case 4:
						anchor = slice.getTextPoint(label.getBounds().getSize().Clone(), radius*0.96 + slice.getHoleOffset());
						break;
					default:
						anchor = slice.getLabelOffset(label.getBounds().getSize().Clone(), radius*1.04 + slice.getHoleOffset());
						break;
				}
			}
			else
			{
				anchor = slice.getMidPoint();
			}
			anchor.copyTo(labelPosition);

			labelPosition = label.transformCenter(
				labelPosition.copy(),
				bounds.cloneRect()).copy();
			label.setOffsetX(labelPosition.getX());
			label.setOffsetY(labelPosition.getY());
			label.invalidate();

			for (int j = 0; j < leaderLines.length; j++)
			{
				if (leaderLineLabels[j] != i)
				{
					continue;
				}
				// A leader line is routed only when transformCenter shifted the label away from its
				// anchor.
				leaderLines[j].setRouted(label.getOffsetX2() != 0 || label.getOffsetY2() != 0);
			}
		}
	}

	private void layoutSlices(CenteredPoint targetSquare)
	{
		for (DoughnutSlice slice : slices)
		{
			// Slices are displaced only on a ring with a non-negative explosion.
			if (explosion >= 0)
			{
				// A slice's own explosion is used when it is non-negative, otherwise the ring's.
				// For example, 20 with a radius of 100 passes a distance of 20 to getIntersection.
				final double displacementRatio = (slice.getExplosion2() < 0 ? explosion : slice.getExplosion2())/100.0;
				final com.aspose.slides.internal.color.PointF2 offset = slice.getIntersection(slice.getRadius()*displacementRatio, targetSquare).copy();

				slice.setOffsetX(offset.getX());
				slice.setOffsetY(offset.getY());
			}
			slice.invalidate();
		}
	}

	private void layoutLeaderLines()
	{
		for (int i = 0; i < leaderLines.length; i++)
		{
			final ElbowConnectorRouter leaderLine = leaderLines[i];

			// A line is re-routed only when resetFlags returns true. Its single waypoint is the
			// slice midpoint, and routeBetween's result becomes the routed flag.
			if (leaderLine.resetFlags())
			{
				final PieDataLabelLeader label = labels[leaderLineLabels[i]];
				final com.aspose.slides.internal.color.PointF2[] waypoints =
					new com.aspose.slides.internal.color.PointF2[] { label.getChartGroup().getMidPoint() };

				leaderLine.setRouted(leaderLine.routeBetween(label.getBounds().cloneRect(), waypoints, label.getLeaderLinePoints()));
			}
			leaderLine.invalidate();
		}
	}

	@Override
	void onUpdate()
	{
		for (LayoutNode2 child : getChildrenArray())
		{
			child.onUpdate();
		}
	}
}
