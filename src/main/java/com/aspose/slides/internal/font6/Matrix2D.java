package com.aspose.slides.internal.font6;

/**
 Holds six coordinates that are translated together.
*/
public class Matrix2D implements Translatable
{
	private RecordCollection owner;
	/**
	 <p>Gets or sets the first x value.</p>
	*/
	private double x1;
	public final double getX1()
	{
		return this.x1;
	}
	public final void setX1( double value)
	{
		this.x1 = value;
	}

	/**
	 <p>Gets or sets the second x value.</p>
	*/
	private double x2;
	public final double getX2()
	{
		return this.x2;
	}
	public final void setX2( double value)
	{
		this.x2 = value;
	}

	/**
	 <p>Gets or sets the first y value.</p>
	*/
	private double y1;
	public final double getY1()
	{
		return this.y1;
	}
	public final void setY1( double value)
	{
		this.y1 = value;
	}

	/**
	 <p>Gets or sets the second y value.</p>
	*/
	private double y2;
	public final double getY2()
	{
		return this.y2;
	}
	public final void setY2( double value)
	{
		this.y2 = value;
	}

	/**
	 <p>Gets or sets the third x value.</p>
	*/
	private double x3;
	public final double getX3()
	{
		return this.x3;
	}
	public final void setX3( double value)
	{
		this.x3 = value;
	}

	/**
	 <p>Gets or sets the third y value.</p>
	*/
	private double y3;
	public final double getY3()
	{
		return this.y3;
	}
	public final void setY3( double value)
	{
		this.y3 = value;
	}

	/**
	 Translates this <see cref="Matrix2D"/> by
	 the specified <i>x</i> and <i>y</i> coordinates.
	 <param name="x">The value by which to offset the X values of
	 the <see cref="Matrix2D"/>.</param>
	 <param name="y">The value by which to offset the Y values of
	 the <see cref="Matrix2D"/>.</param>
	 <seealso cref="Translatable.translate"/>
	*/
	@Override
	public final void translate( double x, double y)
	{
		this.x1 += x;
		this.y1 += y;
		this.x2 += x;
		this.y2 += y;
		this.x3 += x;
		this.y3 += y;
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
	 Initializes a new instance of the <see cref="Matrix2D"/> structure
	 that has the specified components.
	 <param name="x1">The first x value.</param>
	 <param name="y1">The first y value.</param>
	 <param name="x2">The second x value.</param>
	 <param name="y2">The second y value.</param>
	 <param name="x3">The third x value.</param>
	 <param name="y3">The third y value.</param>
	*/
	public Matrix2D( double x1, double y1, double x2, double y2, double x3, double y3)
	{
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
		this.x3 = x3;
		this.y3 = y3;
	}

	/**
	 <p>Creates a copy of this object.</p>
	 <p><strong>Returns:</strong></p>
	 <p>A copy of this object.</p>
	*/
	@Override
	public final Object deepClone()
	{
		return new Matrix2D(getX1(), getY1(), getX2(), getY2(), getX3(), getY3());
	}

	/**
	 <p>Recreates the object as a copy of itself as a <see cref="Translatable"/>.</p>
	 <p><strong>Returns:</strong></p>
	 <p>A copy of this object.</p>
	 <p><strong>Remarks:</strong></p>
	 <p>Returns a new instance of
	 <see cref="Matrix2D"/>
	 with <see cref="RecordCollection"/> set to null.</p>
	*/
	@Override
	public final Translatable copy()
	{
		return new Matrix2D(getX1(), getY1(), getX2(), getY2(), getX3(), getY3());
	}

}
