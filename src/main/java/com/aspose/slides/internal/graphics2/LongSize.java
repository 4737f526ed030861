package com.aspose.slides.internal.graphics2;

import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.StringHelper;

/** 
 Specifies an object that has the width and height with long values.
 
*/
public class LongSize extends IntValue
{

	/**
	 * Equality depends only on cx and cy; no other state is compared.
	 */
	protected final boolean equalsCore(LongSize other)
	{
		return this.cx == other.cx && this.cy == other.cy;
	}

	private long cx;

	public final long getCx()
	{
		return cx;
	}

	public final void setCx(long value)
	{
		cx = value;
	}

	private long cy;

	public final long getCy()
	{
		return cy;
	}

	public final void setCy(long value)
	{
		cy = value;
	}

	/** 
	 Determines whether the specified object is equal to the current object.
	 
	 @param obj The object to compare with the current object.
	 @return true if the specified object  is equal to the current object; otherwise, false.
	*/
	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
			return false; 
		if (TypeHelper.referenceEquals(this, obj))
			return true; 
		// The runtime types must match exactly, so an instance of a subclass never equals a plain
		// LongSize.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false; 
		return equalsCore((LongSize)obj);
	}

	/** 
	 Converts this size to an integer size.
	 
	 @return The size with both values cast to int.
	*/
	public final Size2 toSize()
	{
		// Each value is cast to int, which keeps only the low 32 bits; for example, cx =
		// 4294967297 becomes 1.
		return new Size2((int)this.cx, (int)this.cy);
	}

	/** 
	 Returns a hash code for this instance.
	 
	 @return A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table. 
	*/
	@Override
	public int hashCode()
	{
		// Only the low 32 bits of each value feed the hash. Equal sizes still hash equally.
		return ((int)this.cx * 397) ^ (int)this.cy;
	}

	/** 
	 Returns a string that represents the current object.
	 
	 @return A string that represents the current object.
	*/
	@Override
	public String toString()
	{
		return StringHelper.format("Cx: {0}, Cy: {1}", this.cx, this.cy);
	}

	public LongSize()
	{
	}

}
