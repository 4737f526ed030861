/*
 * An arc shape that also knows the inner radius of its ring. applyBounds stores that radius as
 * holeOffset and the outer square as its size. getMidPoint and the path method then use holeOffset
 * to work inside the ring rather than from the centre.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

class DoughnutSlice extends ArcShape
{

	private float holeOffset;

	public final float getHoleOffset()
	{
		return holeOffset;
	}

	public DoughnutSlice(CategoryGroupLayout parent, double angle, double sweep, double weight, double value)
	{
		super(parent, angle, sweep, weight, value);
	}

	public DoughnutSlice(DataPoint dataPoint, double angle, double sweep, double weight, double value)
	{
		super(dataPoint, angle, sweep, weight, value);
	}


	@Override
	protected void applyBounds(PointF2 bounds)
	{
		// Bounds must be a DoughnutRingBounds, or the cast throws.
		DoughnutRingBounds doughnutRingBounds = (DoughnutRingBounds)bounds;

		holeOffset = doughnutRingBounds.getInnerRadius();
		setWidth2(doughnutRingBounds.getWidth());
		setHeight2(doughnutRingBounds.getHeight());
	}

	public final com.aspose.slides.internal.color.PointF2 getMidPoint()
	{
		// This is the point halfway through the ring's thickness: hole 50 and radius 100 put it at
		// 75.
		return getPointAtAngle(getHoleOffset() + (getRadius() - getHoleOffset())/2.0);
	}


	// Ring segment: inner edge, outer arc, closing edge, inner arc back
	@Override
	protected com.aspose.slides.internal.brush.GraphicsPath isEffectivelyVisible()
	{
		// With no hole, the base class path is returned unchanged.
		if (holeOffset == 0)
		{
			return super.isEffectivelyVisible();
		}

		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
		com.aspose.slides.internal.color.PointF2 center = getCenter().copy();
		com.aspose.slides.internal.color.PointF2 holeCorner = PathGeometry.pointOnCircle(getNormalizedStart(), holeOffset, center.copy()).copy();
		com.aspose.slides.internal.color.PointF2 arcCorner = PathGeometry.pointOnCircle(getNormalizedStart(), getRadius(), center.copy()).copy();

		path.addLine(holeCorner.copy(), arcCorner.copy());

		path.addArc(getBounds().cloneRect(),
			(float)getNormalizedStart(),
			(float)getSweep());

		// The two points are reused with swapped roles: holeCorner now holds the outer end point
		// and arcCorner the inner one.
		PathGeometry.pointOnCircle(getNormalizedStart() + getSweep(), getRadius(), center.copy()).copyTo(holeCorner);
		PathGeometry.pointOnCircle(getNormalizedStart() + getSweep(), holeOffset, center.copy()).copyTo(arcCorner);
		path.addLine(holeCorner.copy(), arcCorner.copy());

		// The inner arc runs backwards, with a negative sweep, in a square of side 2*holeOffset
		// around the centre. It ends at the start edge, which closes the segment.
		path.addArc(
				new com.aspose.slides.internal.color.RectangleF(center.getX() - holeOffset, center.getY() - holeOffset, holeOffset*2, holeOffset*2).cloneRect(),
				(float)(getNormalizedStart() + getSweep()), (float)-getSweep());

		return path;
	}


}
