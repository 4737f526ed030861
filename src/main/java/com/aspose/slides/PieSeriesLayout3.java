/*
 * Lays out a pie series split into a main pie and a secondary cluster to its right, with optional
 * series lines joining them. layoutPieSlices turns the gap width and second-pie size into two
 * boxes that fit the target. onLayoutTarget lays the children out in those boxes, and
 * layoutContent recomputes the same boxes to set each child's offset from the target center.
 * Series lines exist and are positioned only when the series has them and the cluster is not
 * effectively visible.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.ms.System.MathHelper;

class PieSeriesLayout3 extends PieSplitLayout {
	private final PieLabelLayout pieRenderer;
	private final ClusterLayout labelRenderer;
	private SeriesLineGeometry seriesLinesRenderer;

	// Splits the available area into the main pie and the secondary part, scaling both down to fit the height.
	private void layoutPieSlices(CenteredPoint center, CenteredPoint[] sliceBounds, CenteredPoint[] labelBounds)
	{
		// Gap width is taken as a fraction of 400, and the low 16 bits of the second pie size as a
		// fraction of 200. For example, 100 and 150 give 0.25 and 0.75; a width of 400 then gives
		// unit 200, a pie 200 wide and a cluster 150 by 300.
		float gapRatio = (float) getSeries().getSeries().getGapWidth() / 400f;
        float pieRatio = (float) (getSeries().getSeries().getSecondPieSize() & 0xFFFF) / 200f;
        float unit = center.getWidth() / (1 + gapRatio + pieRatio);
        float sliceSize = 1 * unit;
        float labelWidth = pieRatio * unit;
        float labelHeight = labelWidth * 2;
        float height = center.getHeight();
        // Scaling the unit keeps the proportions and makes the taller part fill the height: with
        // height 240 the factor is 0.8, giving unit 160, a pie of 160 and a cluster of 120 by 240.
        if (height < MathHelper.max(sliceSize, labelHeight))
        {
            unit *= height / MathHelper.max(sliceSize, labelHeight);
            sliceSize = 1 * unit;
            labelWidth = pieRatio * unit;
            labelHeight = labelWidth * 2;
        }
        
        float gap = gapRatio * unit;
        // Centers the combined row horizontally; continuing the example, the gap is 40 and the row
        // starts 40 past getCenterX.
        float startX = center.getCenterX() + (center.getWidth() - sliceSize - gap - labelWidth) / 2;
        sliceBounds[0] = new CenteredPoint(
                            sliceSize,
                            sliceSize,
                            startX,
                            (center.getCenterY() + (center.getHeight() - sliceSize) / 2));
        labelBounds[0] = new CenteredPoint(
                            labelWidth,
                            labelHeight,
                            startX + sliceBounds[0].getWidth() + gap,
                            center.getCenterY() + (center.getHeight() - labelHeight) / 2);
	}

	@Override
	protected void onLayoutTarget(PointF2 layoutTarget) {
		CenteredPoint center = (CenteredPoint)layoutTarget;
		// Single-element arrays act as out parameters for the two boxes.
		CenteredPoint[] sliceBounds = new CenteredPoint[] { null };
		CenteredPoint[] labelBounds = new CenteredPoint[] { null };
		layoutPieSlices(center, sliceBounds, labelBounds);
		CenteredPoint sliceBound = sliceBounds[0];
		CenteredPoint labelBound = labelBounds[0];
		this.pieRenderer.layout(sliceBound);
		this.labelRenderer.layout(labelBound);
		LayoutNode2 renderer = this.seriesLinesRenderer;
		// Series lines, when present, use the whole target rather than either box.
		if (renderer != null)
			renderer.layout(center);
	}

	public PieSeriesLayout3(SeriesAdapter seriesItem) {
		super(seriesItem);
		seriesItem.getSeries().getType();
		this.pieRenderer = new PieLabelLayout(isEffectivelyVisible(), seriesItem.getSeries().getExplosion(), getLeadingPoints());
		// When any slices exist, the first one is forced visible.
		if (this.pieRenderer.getSlices().length > 0)
			this.pieRenderer.getSlices()[0].setVisible(true);

		this.labelRenderer = new ClusterLayout(collectSorted());
		this.labelRenderer.distribute(getLeadingSum());
		// The series-lines child is created only here, so layoutContent must check it for null.
		if (seriesItem.getSeries().hasSeriesLines()
				&& !this.labelRenderer.isEffectivelyVisible()) {
			this.seriesLinesRenderer = new SeriesLineGeometry(seriesItem);
			addChild(this.seriesLinesRenderer);
		}
		addChild(this.pieRenderer);
		addChild(this.labelRenderer);
	}

	@Override
	protected void layoutContent(PointF2 layoutTarget)
	{
		CenteredPoint center = (CenteredPoint)layoutTarget;
		CenteredPoint[] sliceBounds = new CenteredPoint[] { null };
		CenteredPoint[] labelBounds = new CenteredPoint[] { null };
		layoutPieSlices(center, sliceBounds, labelBounds);
		CenteredPoint slice = sliceBounds[0];
		CenteredPoint label = labelBounds[0];
		// Offsets are relative to the target center, so the children line up with the boxes
		// computed above.
		this.pieRenderer.setOffsetX(slice.getCenterX() - center.getCenterX());
		this.pieRenderer.setOffsetY(slice.getCenterY() - center.getCenterY());
		this.pieRenderer.invalidate();
		this.labelRenderer.setOffsetX(label.getCenterX() - center.getCenterX());
		this.labelRenderer.setOffsetY(label.getCenterY() - center.getCenterY());
		this.labelRenderer.invalidate();
		// The line endpoints come from computeBounds on the first slice and from the top and
		// bottom of the cluster at its absolute X; this path needs at least one slice, or the
		// index throws.
		if (this.seriesLinesRenderer != null && !this.labelRenderer.isEffectivelyVisible()) {
			PointF2 point1 = new PointF2();
			PointF2 point2 = new PointF2();
			PointF2[] points1 =
			{
				point1
			};
			PointF2[] points2 =
			{
				point2
			};
			computeBounds(this.pieRenderer.getSlices()[0], points1, points2);
			points1[0].copyTo(point1);
			points2[0].copyTo(point2);
			PointF2 point3 = new PointF2(this.labelRenderer.getAbsoluteX(), this.labelRenderer.getAbsoluteY());
			PointF2 point4 = new PointF2(this.labelRenderer.getAbsoluteX(), this.labelRenderer.getAbsoluteY() + this.labelRenderer.getHeight2());
			this.seriesLinesRenderer.assignPoints(point1.copy(), point2.copy(), point3.copy(), point4.copy());
			this.seriesLinesRenderer.invalidate();
		}
	}
}
