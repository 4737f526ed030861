package com.aspose.slides.internal.font6;

/**
 Represents a coordinate point in a system that uses double-precision floating-point
 values.
*/
public class PointD implements Translatable
{
	private RecordCollection owner;

	/**
	 <p>Gets x-coordinate of this point.</p>
	*/
	private double x;
	public final double getX()
	{
		return this.x;
	}
	public final void setX( double value)
	{
		this.x = value;
	}

	/**
	 <p>Gets y-coordinate of this point.</p>
	*/
	private double y;
	public final double getY()
	{
		return this.y;
	}
	public final void setY( double value)
	{
		this.y = value;
	}

	/**
	 Translates this <see cref="PointD"/> by
	 the specified <i>x</i> and <i>y</i> coordinates.
	 <param name="x">The value by which to offset the X coordinate of
	 the <see cref="PointD"/>.</param>
	 <param name="y">The value by which to offset the Y coordinate of
	 the <see cref="PointD"/>.</param>
	 <seealso cref="Translatable.translate"/>
	*/
	@Override
	public final void translate( double x, double y)
	{
		this.x += x;
		this.y += y;
	}

	/**
	 Sets the owner of this record.
	 <param name="owner">An instance of <see cref="RecordCollection"/> that
	 owns this record.</param>
	*/
	final void setOwner(RecordCollection owner)
	{
		this.owner = owner;
	}

	/**
	 Initializes a new instance of the <see cref="PointD"/> structure
	 that has the specified coordinates.
	 <param name="x">x-coordinate of the new <see cref="PointD"/>.</param>
	 <param name="y">y-coordinate of the new <see cref="PointD"/>.</param>
	*/
	public PointD( double x, double y)
	{
		this.x = x;
		this.y = y;
	}

	/**
	 <p>Creates a copy of this point.</p>
	 <p><strong>Returns:</strong></p>
	 <p>A copy of this object.</p>
	*/
	@Override
	public final Object deepClone()
	{
		return new PointD(getX(), getY());
	}

	/**
	 <p>Recreates the object as a copy of itself as a <see cref="Translatable"/>.</p>
	 <p><strong>Returns:</strong></p>
	 <p>A copy of this object.</p>
	 <p><strong>Remarks:</strong></p>
	 <p>Returns a new instance of
	 <see cref="PointD"/>
	 with <see cref="RecordCollection"/> set to null.</p>
	*/
	@Override
	public final Translatable copy()
	{
		return new PointD(getX(), getY());
	}

}
