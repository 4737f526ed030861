/*
 * Models one pie slice as a point whose width is the diameter, with a start angle rotated by -90
 * degrees and a sweep. From these it builds the wedge outline used for painting, polygon
 * approximations for bounds, and offset points along the slice's mid angle. Painting goes through
 * a DataPoint or a CategoryGroupLayout, whichever constructor was used. getMidAngle drives most of
 * the geometry.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.ms.System.MathUtils;

class ArcShape extends AbstractPoint
{
	/**
	 * Set only by the CategoryGroupLayout constructor; paintTarget is set only by the other one,
	 * and onLayout draws through whichever is non-null.
	 */
	private CategoryGroupLayout shape;
	
	private double startAngle;
	
	private double sweepAngle;

	
	private DataPoint paintTarget;
	

	private boolean selected;

	public ArcShape(DataPoint paintTarget, double startAngle, double sweepAngle, double radius, double centerAngle)
	{
		super(radius, centerAngle);
		
		this.paintTarget = paintTarget;

		// Shifts by -90 degrees and wraps negatives by one turn, so 0 becomes 270. Inputs of 450
		// or more stay at or above 360; getMidAngle and getNormalizedStart absorb this with % 360.
		this.startAngle = startAngle - 90;
		
		if (this.startAngle < 0)
		{
			this.startAngle += 360;
		}
		
		this.sweepAngle = sweepAngle;
	}
	
	
	public ArcShape(CategoryGroupLayout shape, double startAngle, double sweepAngle, double radius, double centerAngle)
	{
		super(radius, centerAngle);
		
		this.shape = shape;

		this.startAngle = startAngle - 90;
		
		if (this.startAngle < 0)
		{
			this.startAngle += 360;
		}
		
		this.sweepAngle = sweepAngle;
	}
	
	/**
	 * Shrinks the radius by the share of the distance that overflows. Radius 10, distance 8 and
	 * overflow 2 give min(6 * 10/8, 10) = 7.5. With no overflow the radius is returned unchanged.
	 */
	private static double adjustRadius(double radius, double distance, double overflow)
	{
		if (overflow > 0)
		{
			double value = MathUtils.abs(distance);
			radius = MathUtils.min((value - overflow) * (radius / value), radius);
		}

		return radius;
	}

	/**
	 * Returns the point at the given distance from the center along the mid angle.
	 */
	public final PointF2 getPointAtAngle(double distance)
	{
		return GeometryHelper.pointOnCircle(getMidAngle() % 360, distance, getCenter().copy());
	}

	public final RotatedBounds createArc(double radius, double length)
	{
		return createArcPath( radius,  length, 20);
	}

	// Shifts the point by half the size, weighted by the direction of the mid angle.
	public final PointF2 getLabelOffset(SizeF size, double angle)
	{
		PointF2 point = getPointAtAngle(angle).copy();
		
		double half = size.getWidth() / 2.0F;
		double halfHeight = size.getHeight() / 2.0F;
		
		// Weights depend on where the mid angle falls within a half turn. Near 0 or 180 the Y
		// shift fades to 0; near 90 the X shift fades to 0; in the bands between, both stay full.
		// Example: a mid angle of 30 gives a Y weight of 30/45 = 0.67 and an X weight of 1.
		double center = getMidAngle() % 180.0;
		
		double quadRatioX = 1.0;
		double quadRatioY = 1.0;

		if (center <= 45.0)
		{
			quadRatioY = (center) / 45.0F;
		}
		else if (center >= 67.5 && center <= 90.0)
		{
			quadRatioX = (90.0 - center) / 22.5F;
		}
		else if (center > 90.0 && center <= 112.5)
		{
			quadRatioX = (center - 90.0) / 22.5F;
		}
		else if (center >= 135)
		{
			quadRatioY = (180.0 - center) / 45.0F;
		}

		// Signs follow the quadrant: X is negated for mid angles in (90, 270) and Y above 180.
		if (getMidAngle() > 90 && getMidAngle() < 270)
		{
			quadRatioX *= -1;
		}
		if (getMidAngle() > 180)
		{
			quadRatioY *= -1;
		}

		double plateXOffset = half * quadRatioX;
		double plateYOffset = halfHeight * quadRatioY;
		
		point = GeometryHelper.translate(point.copy(), (float)plateXOffset, (float)plateYOffset);

		return point.copy();
	}

	/**
	 * parts is a step in degrees, not a count. The center moves out along the mid angle by
	 * radius*(1-positionFactor), and the arc uses the remaining radius*positionFactor. With both
	 * factors 1, sweep 90 and step 20, the vertices sit at start +0, 20, 40, 60, 80 and 90
	 * degrees, with the center at both ends.
	 */
	public final RotatedBounds createArcPath(double sizeFactor, double positionFactor, int parts)
	{
		double radius = getRadius() * sizeFactor;
		PointF2 center = getCenter().copy();

		double midAngle = getMidAngle();
		
		double ratio = 1 - positionFactor;
		double l1 = radius * ratio;

		PointF2 p1 = GeometryHelper.pointOnCircle(midAngle, l1, center.copy()).copy();
		
		p1.copyTo(center);

		double rad = radius - l1;
		List<PointF2> points = new List<PointF2>();
		points.addItem(center.copy());
		points.addItem(GeometryHelper.pointOnCircle(this.startAngle + sweepAngle * ratio, rad, center.copy()).copy());
		
		for (double i = parts; i < sweepAngle * positionFactor; i += parts)
		{
			points.addItem(GeometryHelper.pointOnCircle(this.startAngle + i, rad, center.copy()).copy());
		}
		
		points.addItem(GeometryHelper.pointOnCircle(this.startAngle + sweepAngle * positionFactor, rad, center.copy()).copy());
		points.addItem(center.copy());

		return new RotatedBounds(points.toArray(new PointF2[0]));
	}
	
	/**
	 * Offsets the slice's bounds along the mid angle by slicePlateSize. If they leave the
	 * parent-sized rectangle, the offset shrinks to remove each axis overflow, keeping the smaller
	 * result. Non-positive sizes give a default point.
	 */
	public final PointF2 getIntersection(double slicePlateSize, CenteredPoint containingBounds)
	{
		if (slicePlateSize > 0)
		{
			PointF2 point = GeometryHelper.pointOnCircle(getMidAngle(), slicePlateSize, PointF2.empty.copy()).copy();
			
			RectangleF plateRect = createArcPath(1.0, 1.0, 5).getBounds().cloneRect();
			
			plateRect.offset(point.getX(), point.getY());
			
			RectangleF containerRect = new RectangleF(-containingBounds.getCenterX(), -containingBounds.getCenterY(),
				getParent().getWidth(), getParent().getHeight());
			
			float[] overflowX = new float[]{0};
			
			float[] overflowY = new float[]{0};
			
			boolean hasOverflow = GeometryHelper.overflowDelta(containerRect.cloneRect(), plateRect.cloneRect(), overflowX, overflowY);
			float fixX = overflowX[0];
			float fixY = overflowY[0];
			
			if (hasOverflow)
			{
				double adjusted;
				Double temp;
				
				temp = adjustRadius(slicePlateSize, point.getX(), MathUtils.abs(fixX));
				adjusted = temp;
				
				temp = adjustRadius(slicePlateSize, point.getY(), MathUtils.abs(fixY));
				adjusted = MathUtils.min(adjusted, temp);
				
				GeometryHelper.pointOnCircle(getMidAngle(), adjusted, PointF2.empty.copy()).copyTo(point);
			}

			return new PointF2(point.getX(), point.getY());
		}

		return new PointF2();
	}

	public final PointF2 getTextPoint(SizeF size, double angle)
	{
		PointF2 point = getPointAtAngle(angle).copy();

		BoundingBox box = new BoundingBox(DoublePoint.fromFloatPoint(point).copy(), size.getWidth(), size.getHeight());
		
		return DoublePoint.toFloatPoint(SmartArtMath.clipSegmentToRect(box.copy(), DoublePoint.fromFloatPoint(getCenter()).copy()));
	}

	public final void setSelected(boolean selected)
	{
		this.selected = selected;
	}
	public final boolean isSelected()
	{
		return selected;
	}

	/**
	 * Returns 0 when the data point has no underlying point; requires the DataPoint constructor,
	 * because paintTarget is otherwise null.
	 */
	public final int getExplosion2()
	{
		return paintTarget.getPoint() != null ? paintTarget.getPoint().getExplosion() : 0;
	}


	/**
	 * Builds a closed wedge: center to start, along the arc, and back to the center. A sweep of
	 * 360 or more becomes a full circle with no radial edges.
	 */
	protected GraphicsPath isEffectivelyVisible()
	{
		GraphicsPath path = new GraphicsPath();
		
		PointF2 center = getCenter().copy();
		
		if (sweepAngle < 360)
		{
			PointF2 start = GeometryHelper.pointOnCircle(startAngle, getRadius(), center.copy()).copy();
			PointF2 end = GeometryHelper.pointOnCircle(startAngle + sweepAngle, getRadius(), center.copy()).copy();
			
			path.addLine(center.copy(), start.copy());
			path.addArc(getBounds().cloneRect(), (float)startAngle, (float)sweepAngle);
			path.addLine(end.copy(), center.copy());
		}
		else
		{
			path.addArc(getBounds().cloneRect(), (float)startAngle, 360F);
		}
		
		return path;
	}

	@Override
	public boolean isVisible2()
	{
		// Hidden when the getMaxPriority value or the sweep is zero or negative.
		return getMaxPriority() > 0 && sweepAngle > 0;
	}

	@Override
	void onUpdate()
	{
		if (paintTarget != null)
		{
			GraphicsPath path = isEffectivelyVisible();
			paintTarget.drawFillWithEffect(path);
		}
	}

	public final double getRadius()
	{
		return getWidth() / 2.0F;
	}
	
	public final double getNormalizedStart()
	{
		return startAngle % 360;
	}
	
	public final double getSweep()
	{
		return sweepAngle;
	}

	public final double getMidAngle()
	{
		return (startAngle + sweepAngle / 2) % 360;
	}

	@Override
	protected void onLayout()
	{
		GraphicsPath path = isEffectivelyVisible();

		if(paintTarget != null)
		{
			paintTarget.drawDefault(path);
			paintTarget.drawPieOutline(path);
		}

		if(shape != null)
		{
			ShapeFormatHelper.drawFillWithShadow(Color2.Empty.copy(), shape.isEffectivelyVisible(), 
				path, shape.collectSorted().getFillFormat(), 1.0F, shape.collectSorted().getEffectFormat());
			ShapeFormatHelper.drawLineOnly(Color2.knownColor164().copy(), shape.isEffectivelyVisible(), path, 
				(LineFormat)shape.collectSorted().getFormat().getLine(), shape.collectSorted().getFormat().getEffect());
		}
	}
}
