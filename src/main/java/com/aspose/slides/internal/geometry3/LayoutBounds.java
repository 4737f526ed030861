/*
 * Pairs a layout entry's contours with two rectangles: targetBounds, supplied by the caller, and
 * sourceBounds, the box the contours actually cover. recalculateBounds brings sourceBounds up to
 * date after the constructor and after translate, and falls back to targetBounds when the contours
 * hold no points.
 */
package com.aspose.slides.internal.geometry3;

final class LayoutBounds
{
	private Rect2 sourceBounds = new Rect2();
	private Rect2 targetBounds = new Rect2();
	private LayoutEntry entry;

	public double getExtent()
	{
		return targetBounds.getY2() - targetBounds.getY1();
	}

	/**
	 * Scales every contour point and the target box about position by scale, then recomputes
	 * sourceBounds; for example, position (10,0) and scale 2 move point (12,5) to (14,10).
	 */
	void translate(Point position, double scale)
	{
		for (Contour contour : entry.getPath())
		{
			for (int i = 0, n = contour.getPointCount(); i < n; i++)
			{
				// Scale each point relative to the given position.
				contour.setPoint(i, Vector2.offset(position, Vector2.multiply(Point.subtract(contour.getPoint(i), position).copy(), scale)).copy());
			}
		}

		// Scale the target bounds the same way.
		targetBounds.inflate(position.copy(), scale).copyTo(targetBounds);

		recalculateBounds();
	}

	public LayoutBounds(LayoutEntry entry, Rect2 boundsRect)
	{
		this.entry = entry;
		
		// The rectangle is copied into this object's own targetBounds rather than kept by
		// reference.
		boundsRect.copyTo(targetBounds);
		
		recalculateBounds();
	}

	private void recalculateBounds()
	{
		// The source bounds enclose all contours; without any points they fall back to the target bounds.
		boolean hasActualPoints;
		hasActualPoints = false;

		if (entry.getPath().getCount() > 0)
		{
			double minX;
			double minY;
			double maxX;
			double maxY;
			double oMinX;
			double oMinY;
			double oMaxX;
			double oMaxY;
			Rect2 oMBB;

			Contour[] trees;
			trees = entry.getPath().getContours();
			if (trees.length > 0)
			{
				// These sentinel extremes are replaced by the first non-empty contour's bounds;
				// for example, contour boxes (0,0,2,3) and (1,-1,4,2) give (0,-1,4,3).
				minX = minY = Double.MAX_VALUE;
				maxX = maxY = -Double.MAX_VALUE;

				for (int i = 0; i < trees.length; i++)
				{
					Contour tree;
					tree = trees[i];

					if (tree.getPointCount() > 0)
					{
						if (!hasActualPoints)
						{
							hasActualPoints = true;
						}

						oMBB = tree.getBounds().copy();
						oMinX = oMBB.getX1();
						oMinY = oMBB.getY1();
						oMaxX = oMBB.getX2();
						oMaxY = oMBB.getY2();
						if (oMinX < minX)
						{
							minX = oMinX;
						}
						if (oMinY < minY)
						{
							minY = oMinY;
						}
						if (oMaxX > maxX)
						{
							maxX = oMaxX;
						}
						if (oMaxY > maxY)
						{
							maxY = oMaxY;
						}
					}
				}
			}
			else
			{
				minX = minY = Double.MAX_VALUE;
				maxX = maxY = -Double.MAX_VALUE;
			}

			sourceBounds = new Rect2(minX, minY, maxX, maxY);
		}
	
		// This also replaces the sentinel rectangle that is built when every contour is empty.
		if (!hasActualPoints)
		{
			targetBounds.copyTo(sourceBounds);
		}
	}
	
	public Rect2 getSourceBounds()
	{
		return sourceBounds;
	}

	public Rect2 getTargetBounds()
	{
		return targetBounds;
	}

	public LayoutEntry getEntry()
	{
		return entry;
	}
}
