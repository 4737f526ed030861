/*
 * Lays out a doughnut chart as concentric rings, one DoughnutRing child per series, with the first
 * series innermost. onLayoutTarget gives every ring the same width between the hole and the outer
 * edge. layoutContent then centres each ring in the target.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

class DoughnutLayout extends LayoutNode2
{

	/**
	 * Hole size in percent of the outer radius. It comes from the first series only and stays 0
	 * when there are no series, which DoughnutRing reads as no hole.
	 */
	private int holeSize;
	private final DoughnutRing[] rings;
	/**
	 * Explosion percent of the last, outermost series. The other rings get -1 instead.
	 */
	private int explosion;

	public final int getHoleSize()
	{
		return holeSize;
	}

	/**
	 * Builds a square whose side is the outer diameter, 2*(radius + width), on the same centre,
	 * and keeps radius as the inner radius.
	 */
	private static DoughnutRingBounds createRingBounds(float radius, CenteredPoint square, float width)
	{
		final float outerRadius = radius + width;
		final float outerDia = outerRadius*2;
		square = square.withSize(outerDia, outerDia);
		return new DoughnutRingBounds(radius, square.getWidth(), square.getHeight(), square.getCenterX(), square.getCenterY());
	}

	@Override
	protected void onLayout()
	{
		for (LayoutNode2 child : getChildrenArray())
		{
			child.onUpdate();
		}
	}

	@Override
	protected void onLayoutTarget(PointF2 target)
	{
		final CenteredPoint square = ((CenteredPoint)target).toSquare();
		final float maxRadius = square.getWidth()/2;
		final float holeRatio = holeSize/100F;
		// Example: a 200-wide square with hole 50 and explosion 0 gives maxRadius 100, a hole
		// radius of 50 and, for two rings, ringWidth 25, so the rings span 50–75 and 75–100.
		// Explosion 25 scales all of these by 1/1.25 = 0.8.
		final float sizeRatio = 1/(explosion/100F + 1);
		float arcRadius = holeRatio*sizeRatio*maxRadius;
		final float ringWidth = (1 - holeRatio)*sizeRatio*maxRadius/ rings.length;

		for (LayoutNode2 child : rings)
		{
			child.layout(createRingBounds(arcRadius, square, ringWidth));
			arcRadius+=ringWidth;
		}
	}

	@Override
	protected void layoutContent(PointF2 target)
	{
		for (LayoutNode2 child : rings)
		{
			// Each ring is offset by half the spare space: target width 300 and ring width 200
			// give offsetX 50.
			float freedomX = target.getWidth() - child.getWidth2();
			float freedomY = target.getHeight() - child.getHeight2();

			child.setOffsetX(freedomX/2);
			child.setOffsetY(freedomY/2);
			child.invalidate();
		}
	}

	public DoughnutLayout(final SeriesAdapter[] seriesGroupItems)
	{
		if (seriesGroupItems.length > 0)
		{
			final ChartSeries series = seriesGroupItems[0].getSeries();

			// The masks keep the low 16 bits of the start angle and the low 8 bits of the hole
			// size.
			final int angle = series.getFirstSliceAngle() & 0xFFFF;

			holeSize = series.getDoughnutHoleSize() & 0xFF;
			rings = new DoughnutRing[seriesGroupItems.length];

			for (int i = 0; i < seriesGroupItems.length; i++)
			{
				final SeriesAdapter seriesGroupItem = seriesGroupItems[i];
				DoughnutRing ring;
				if (i == seriesGroupItems.length - 1)
				{
					explosion = seriesGroupItem.getSeries().getExplosion();
					ring = new DoughnutRing(angle, explosion, seriesGroupItems[i].getDataPoints().toArray(new DataPoint[]{}));
				}
				else
				{
					ring = new DoughnutRing(angle, -1, seriesGroupItem.getDataPoints().toArray(new DataPoint[]{}));
				}
				rings[i] = ring;

				addChild(ring);
			}
		}
		else
		{
			rings = new DoughnutRing[0];
		}
	}
}
