/*
 * Lays out a split pie series as two pies placed side by side, with optional series lines joining
 * them. The constructor builds both child pie layouts from the leading and sorted points and
 * registers them as children. computeSliceRects divides one bounding area between the two pies.
 * onLayoutTarget lays each child out in its own area, and layoutContent moves each pie by its
 * offset from the whole area and supplies the series-line endpoints. Both passes recompute the
 * split from the same series settings, so they agree while those settings are unchanged.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

class PieSeriesLayout2 extends PieSplitLayout
{
	/**
	 * Pie built from the leading points; its first slice is marked selected and supplies one end
	 * of the series lines.
	 */
	private final PieLabelLayout primaryPie;
	/**
	 * Pie built from the sorted points and sized by distribute with the leading sum.
	 */
	private final PieLabelLayout secondaryPie;
	/**
	 * Created only when the series has series lines and the secondary pie is not effectively
	 * visible; stays null otherwise, and both layout methods check for that.
	 */
	private SeriesLineGeometry seriesLines;

	@Override
	protected void onLayoutTarget(PointF2 p)
	{
		CenteredPoint centeredPoint = (CenteredPoint)p;
		CenteredPoint[] clone = new CenteredPoint[1];
		CenteredPoint[] centeredPointArray = new CenteredPoint[1];
		// The outputs arrive through one-element arrays filled by computeSliceRects.
		computeSliceRects(centeredPoint, clone, centeredPointArray);
		CenteredPoint item = clone[0];
		CenteredPoint centeredPoint1 = centeredPointArray[0];
		primaryPie.layout(item);
		secondaryPie.layout(centeredPoint1);
		// The series lines are laid out against the whole area, not against either pie's area.
		LayoutNode2 layoutNode2 = seriesLines;
		if (layoutNode2 != null)
		{
			layoutNode2.layout(centeredPoint);
		}
	}

	public PieSeriesLayout2(SeriesAdapter seriesGroupItem)
	{
		super(seriesGroupItem);
		seriesGroupItem.getSeries().getType();
		int explosion = seriesGroupItem.getSeries().getExplosion();
		primaryPie = new PieLabelLayout(isEffectivelyVisible(), explosion, getLeadingPoints());
		// Indexing slice 0 requires the leading points to yield at least one slice; with none, the
		// array access throws.
		primaryPie.getSlices()[0].setSelected(true);
		secondaryPie = new PieLabelLayout(getMaxPriority(), explosion, collectSorted());
		secondaryPie.distribute(getLeadingSum());
		// When present, the series lines are added as a child before both pies.
		if (seriesGroupItem.getSeries().hasSeriesLines() && !secondaryPie.isEffectivelyVisible())
		{
			seriesLines = new SeriesLineGeometry(seriesGroupItem);
			addChild(seriesLines);
		}
		addChild(primaryPie);
		addChild(secondaryPie);
	}

	/**
	 * Splits p between the two pies: gap width is read as a fraction of 200, and the second pie
	 * size as a percentage of the first using only its low 16 bits. Example: width 300, height
	 * 200, gap width 100, size 75 give unit 300 / 2.25 = 133.33, so the first pie is 133.33
	 * square, the gap 66.67 and the second pie 100, filling the width exactly.
	 */
	private void computeSliceRects(CenteredPoint p, CenteredPoint[] a, CenteredPoint[] b)
	{
		float single = (float) (getSeries().getSeries().getGapWidth() / 200f);
		float single1 = (float)(getSeries().getSeries().getSecondPieSize() & 65535) / 100f;
		float single2 = p.getWidth() / (single + 1f + single1);
		float single3 = 1f * single2;
		float width = single1 * single2;
		float height = p.getHeight();
		// When the first pie would be taller than p, the unit is scaled to fit the height; with
		// width 300 and height 100, the unit becomes 100, the second pie 75, the gap 50, and the
		// 75 left over is split so the pair starts 37.5 in.
		if (height < single3)
		{
			single2 *= height / single3;
			single3 = 1f * single2;
			width = single1 * single2;
		}
		float single4 = single * single2;
		float centerX = p.getCenterX() + (p.getWidth() - single3 - single4 - width) / 2f;
		// Each pie is centred vertically in p; the second starts after the first pie's width and
		// the gap.
		a[0] = new CenteredPoint(single3, single3, centerX, p.getCenterY() + (p.getHeight() - single3) / 2f);
		b[0] = new CenteredPoint(width, width, centerX + a[0].getWidth() + single4, p.getCenterY() + (p.getHeight() - width) / 2f);
	}

	@Override
	protected void layoutContent(PointF2 p)
	{
		ArcShape centeredPoint;
		ArcShape centeredPoint1;
		CenteredPoint centeredPoint2 = (CenteredPoint)p;
		CenteredPoint[] clone = new CenteredPoint[] { null };
		CenteredPoint[] centeredPointArray = new CenteredPoint[] { null };
		computeSliceRects(centeredPoint2, clone, centeredPointArray);
		CenteredPoint item = clone[0];
		CenteredPoint centeredPoint3 = centeredPointArray[0];
		// Each offset is the difference between a pie's area and the whole area, set before that
		// pie is invalidated.
		primaryPie.setOffsetX(item.getCenterX() - centeredPoint2.getCenterX());
		primaryPie.setOffsetY(item.getCenterY() - centeredPoint2.getCenterY());
		primaryPie.invalidate();
		secondaryPie.setOffsetX(centeredPoint3.getCenterX() - centeredPoint2.getCenterX());
		secondaryPie.setOffsetY(centeredPoint3.getCenterY() - centeredPoint2.getCenterY());
		secondaryPie.invalidate();
		// The same condition as in the constructor guards the series-line update.
		if (seriesLines != null && !secondaryPie.isEffectivelyVisible())
		{
			PointF2 pointF2 = new PointF2();
			PointF2 pointF21 = new PointF2();
			PointF2[] pointF2Array = new PointF2[] { pointF2 };
			PointF2[] pointF2Array1 = new PointF2[] { pointF21 };
			// The two bounds of the primary pie's first slice become the first pair of line
			// endpoints.
			computeBounds(primaryPie.getSlices()[0], pointF2Array, pointF2Array1);
			pointF2Array[0].copyTo(pointF2);
			pointF2Array1[0].copyTo(pointF21);
			// A single secondary slice serves as both anchors.
			if (secondaryPie.getSlices().length == 1)
			{
				centeredPoint = secondaryPie.getSlices()[0];
				centeredPoint1 = centeredPoint;
			}
			else
			{
				centeredPoint = null;
				centeredPoint1 = null;
				// pick the slices crossing 90 and 270 degrees as the series line anchors
				for (ArcShape arcShape : secondaryPie.getSlices())
				{
					double normalizedStart = arcShape.getNormalizedStart();
					double normalizedStart1 = arcShape.getNormalizedStart() + arcShape.getSweep();
					// A slice qualifies for the 90-degree anchor when its span contains 90 without
					// passing 360, or when it passes 360 and its end modulo 360 exceeds 90. For
					// example, start 60 with sweep 50 ends at 110 and qualifies, and start 300
					// with sweep 160 ends at 460, remainder 100, and qualifies too.
					if (centeredPoint1 == null && (normalizedStart1 < (double)360f && normalizedStart < (double)90f && normalizedStart1 > (double)90f || normalizedStart1 > (double)360f && (double)(normalizedStart1 % (double)360f) > (double)90f))
					{
						centeredPoint1 = arcShape;
					}
					// The first slice whose span strictly contains 270 is kept; ends past 360 are
					// not wrapped for this test.
					if (centeredPoint == null && normalizedStart < (double)270f && normalizedStart1 > (double)270f)
					{
						centeredPoint = arcShape;
					}
				}
			}
			PointF2 pointF22 = new PointF2();
			PointF2 pointF23 = new PointF2();
			PointF2 pointF24 = new PointF2();
			// Both secondary endpoints start as the empty point, so a missing anchor leaves its
			// endpoint empty; pointF24 only receives the bound that is discarded.
			PointF2 emptyPoint = PointF2.empty.copy();
			emptyPoint.copyTo(pointF23);
			emptyPoint.copyTo(pointF22);
			if (centeredPoint1 != null)
			{
				PointF2[] widthF2Array = new PointF2[] { pointF24 };
				PointF2[] pointF2Array2 = new PointF2[] { pointF23 };
				computeBounds(centeredPoint1, widthF2Array, pointF2Array2);
				widthF2Array[0].copyTo(pointF24);
				pointF2Array2[0].copyTo(pointF23);
			}
			if (centeredPoint != null)
			{
				PointF2[] pointF2Array3 = new PointF2[] { pointF22 };
				PointF2[] pointF2Array4 = new PointF2[] { pointF24 };
				computeBounds(centeredPoint, pointF2Array3, pointF2Array4);
				pointF2Array3[0].copyTo(pointF22);
				pointF2Array4[0].copyTo(pointF24);
			}
			// Endpoints are passed as the primary slice's two bounds, then the 270-degree anchor's
			// first bound, then the 90-degree anchor's second bound.
			seriesLines.assignPoints(pointF2.copy(), pointF21.copy(), pointF22.copy(), pointF23.copy());
			seriesLines.invalidate();
		}
	}
}
