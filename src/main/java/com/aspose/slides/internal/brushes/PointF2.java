/*
 * Holds a point as two float coordinates. Equality needs the same runtime class and both
 * coordinates equal under FloatHelper.floatEquals. The size is fixed at 8 bytes.
 */
package com.aspose.slides.internal.brushes;

public class PointF2 extends ItemBase
{
	private float xCoord;
	private float yCoord;

	public final float getX()
	{
		return xCoord;
	}

	public final float getY()
	{
		return yCoord;
	}

	public final void setX(float value)
	{
		xCoord = value;
	}

	public final void setY(float value)
	{
		yCoord = value;
	}

	protected final boolean isPointEqual(PointF2 other)
	{
		// Both coordinates go through FloatHelper.floatEquals instead of a plain == on floats.
		return com.aspose.slides.ms.System.FloatHelper.floatEquals(getX(), other.getX())
			&& com.aspose.slides.ms.System.FloatHelper.floatEquals(getY(), other.getY());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}

		// The exact-class check keeps a subclass point from equaling a base PointF2.
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this))
		{
			return false;
		}

		return isPointEqual((PointF2)obj);
	}

	@Override
	public int hashCode()
	{
		// The hash is built from the coordinates' bit patterns, the X bits multiplied by 397 and
		// then xored with the Y bits.
		return com.aspose.slides.ms.System.FloatHelper.floatToBits(getX()) * 397
			^ com.aspose.slides.ms.System.FloatHelper.floatToBits(getY());
	}

	@Override
	public int getSize()
	{
		// The size is two 4-byte floats.
		return 8;
	}
}
