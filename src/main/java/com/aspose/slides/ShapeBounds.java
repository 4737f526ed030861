/*
 * Holds a shape's placement: a position, a size and a bounding box taken from a BoundingBox. It
 * also holds separate x, y, width, height, angle, visible and locked values that only their
 * setters change.
 */
package com.aspose.slides;

class ShapeBounds
{
	private DoublePoint position = new DoublePoint();
	public void setX(double value)
	{
		x = value;
	}
	private double x;

	public double getX()
	{
		return x;
	}
	public void setY(double value)
	{
		y = value;
	}
	private double y;
	public double getY()
	{
		return y;
	}

	private double height;

	public double getHeight()
	{
		return height;
	}

	private boolean visible;

	public void setVisible(boolean value)
	{
		visible = value;
	}

	public void setHeight(double value)
	{
		height = value;
	}

	private boolean locked;

	public void setLocked(boolean value)
	{
		locked = value;
	}

	public void setWidth(double value)
	{
		width = value;
	}

	public void setAngle(double value)
	{
		angle = value;
	}

	private double width;

	public ShapeBounds(BoundingBox bounds)
	{
		// The size point is built from the right and bottom edges, so it holds the far corner
		// rather than a width and height. The stored bounds are built from copy() of both points.
		position = new DoublePoint(bounds.getRawLeft(), bounds.getRawTop());
		size = new DoublePoint(bounds.getRawRight(), bounds.getRawBottom());
		this.bounds = new BoundingBox(position.copy(), size.copy());
	}

	private double angle;

	public double getAngle()
	{
		return angle;
	}

	private DoublePoint size = new DoublePoint();

	/**
	 * Returns the stored point itself, not a copy.
	 */
	public DoublePoint getPosition()
	{
		return position;
	}

	private BoundingBox bounds = new BoundingBox();

	public DoublePoint getSize()
	{
		return size;
	}

	public BoundingBox getBounds()
	{
		return bounds;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public boolean isLocked()
	{
		return locked;
	}

	public double getWidth()
	{
		return width;
	}
}
