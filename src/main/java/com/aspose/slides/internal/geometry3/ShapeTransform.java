/*
 * Holds a shape's position, size, rotation and flip flags for the geometry classes. The setters
 * reject null and store copies of what they are given. The getters return the stored objects
 * themselves, so a caller that changes a returned Location or Extents changes this transform.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;
import com.aspose.slides.exceptions.ArgumentNullException;

public final class ShapeTransform implements IGenericCloneable
{
	private Location position = new Location(0.0, 0.0);

	public Location getPosition()
	{
		return position;
	}

	private Extents size = new Extents(0.0, 0.0);

	public Extents getSize()
	{
		return size;
	}

	private boolean flipHorizontal = false;

	public boolean isFlipVertical()
	{
		return flipVertical;
	}

	private boolean flipVertical = false;

	private double rotation = 0;

	public double getRotation()
	{
		return rotation;
	}

	public ShapeTransform()
	{
		this(new Location(0.0, 0.0), new Extents(0.0, 0.0));
	}

	public ShapeTransform(Location pos,
		Extents size)
	{
		setPosition(pos);
		setSize(size);
	}

	public ShapeTransform( Location pos, Extents size,
		 double rotation, boolean flipHorizontal,
		 boolean flipVertical)
	{
		this.flipHorizontal = flipHorizontal;
		this.flipVertical = flipVertical;
		this.rotation = rotation;
		setPosition(pos);
		setSize(size);
	}

	public void setPosition( Location value)
	{
		if (value == null)
		{
			throw new ArgumentNullException("value");
		}

		position = value.copy();
	}

	public void setSize( Extents value)
	{
		if (value == null)
		{
			throw new ArgumentNullException("value");
		}

		size = value.copy();
	}

	public ShapeTransform copy()
	{
		// Builds the copy through the full constructor, which copies position and size again, so
		// the two transforms share no Location or Extents.
		return new ShapeTransform(position, size, rotation, flipHorizontal,
			flipVertical);
	}

	@Override
	public Object cloneT()
	{
		return copy();
	}
}
