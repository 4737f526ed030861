/*
 * Mutable rectangle stored as two corners, x1, y1 and x2, y2, kept exactly as given with no
 * reordering. Width and height are absolute differences, and inflate scales both corners about a
 * chosen point. copy, Clone and clone give detached copies.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class Rect2 extends ValueType
{
	/**
	 * The corners come in x1, y1, x2, y2 order, and the second corner may lie left of or above the
	 * first.
	 */
	public Rect2(double x1, double y1, double x2, double y2)
	{
		this.x1 = x1;
		this.x2 = x2;
		this.y1 = y1;
		this.y2 = y2;
	}

	private double x1;

	public double getX1()
	{
		return x1;
	}

	private double y1;

	public double getY1()
	{
		return y1;
	}

	public Rect2(Point topLeft, Point bottomRight)
	{
		this(topLeft.getPointX(), topLeft.getPointY(), bottomRight.getPointX(), bottomRight.getPointY());
	}

	private boolean equalsRect(Rect2 other)
	{
		return other.x1 == x1 && other.x2 == x2 && other.y1 == y1 && other.y2 == y2;
	}

	/**
	 * Moves each corner along its line from center by the factor; centre (5,5), corners (0,0) and
	 * (10,10) and factor 0.5 give (2.5,2.5) and (7.5,7.5). A factor above 1 grows the rectangle.
	 */
	public Rect2 inflate(Point center, double deflate)
	{
		Vector2 p1 = Point.subtract(getTopLeft(), center).copy();
		Vector2 p2 = Point.subtract(getBottomRight(), center).copy();
		return new Rect2(Vector2.offset(center, Vector2.multiply(p1, deflate)).copy(), Vector2.offset(center, Vector2.multiply(p2, deflate)).copy());
	}

	public void copyTo(Rect2 dest)
	{
		dest.x1 = x1;
		dest.x2 = x2;
		dest.y1 = y1;
		dest.y2 = y2;
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object o)
	{
		copyTo((Rect2) o);
	}

	/**
	 * Leaves every coordinate at 0.
	 */
	public Rect2()
	{
	}

	public double getWidth()
	{
		return MathHelper.abs(x2 - x1);
	}

	public double getHeight()
	{
		return MathHelper.abs(y2 - y1);
	}

	/**
	 * Adds half the absolute extent to x1 and y1, so the result is the midpoint only when the
	 * first corner is the top-left; (0,0)-(10,4) gives (5,2).
	 */
	public Point getCenter()
	{
		return new Point(this.x1 + MathHelper.abs(x2 - x1) / 2, this.y1 + MathHelper.abs(y2 - y1) / 2);
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	public Rect2 copy()
	{
		Rect2 result = new Rect2();
		copyTo(result);
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof Rect2))
		{
			return false;
		}

		return equalsRect((Rect2) obj);
	}

	private double x2;

	public double getX2()
	{
		return x2;
	}

	private double y2;

	public double getY2()
	{
		return y2;
	}

	// The names the rectangle's callers use for its edges (x1, y1 is the top-left corner, x2, y2 the bottom-right).
	public double getLeft()
	{
		return x1;
	}

	public double getTop()
	{
		return y1;
	}

	public double getRight()
	{
		return x2;
	}

	public double getBottom()
	{
		return y2;
	}

	/**
	 * Returns a detached copy, so changes to it leave this rectangle alone.
	 */
	public Rect2 getRect()
	{
		return copy();
	}

	public Point getTopLeft()
	{
		return new Point(x1, y1);
	}

	public Point getBottomRight()
	{
		return new Point(x2, y2);
	}
}
