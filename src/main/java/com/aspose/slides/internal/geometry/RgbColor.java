package com.aspose.slides.internal.geometry;

import com.aspose.slides.ms.System.TypeHelper;

/**
 Provides hashing and equality for instances of this class.
*/
public class RgbColor extends com.aspose.slides.internal.metafile5.ImageRecord
{

	public final int getRed()
	{
		return red;
	}
	private int red;

	public final int getBlue()
	{
		return blue;
	}
	private int blue;

	public final int getGreen()
	{
		return green;
	}
	private int green;

	public final void setRed(int value)
	{
		red = value;
	}

	public final void setBlue(int value)
	{
		blue = value;
	}

	public final void setGreen(int value)
	{
		green = value;
	}

	protected final boolean equalsColor(RgbColor other)
	{
		return red == other.red && green == other.green && blue == other.blue;
	}

	/**
	 Returns a value indicating whether the specified Object is equal to the current Object.
	 
	 @param obj The Object to compare with the current Object.
	 @return true if the specified Object is equal to the current Object; otherwise, false.
	*/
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
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}
		return this.equalsColor((RgbColor)obj);
	}

	/** 
	 Returns a hash code for the current Object.
	 
	 @return A 32-bit signed integer hash code.
	*/
	@Override
	public int hashCode()
	{
		final int hashPrime = 397;
		int result = red;
		result = hashPrime * result ^ green;
		result = hashPrime * result ^ blue;
		return result;
	}
}
