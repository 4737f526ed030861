package com.aspose.slides.internal.brushes;

import com.aspose.slides.ms.System.TypeHelper;

/**
 * Three ints with exact-type equality and a fixed 12-byte size.
 */
public class Triplet extends ItemBase
{
	private int first;
	private int second;
	private int third;

	public final void setFirst(int value)
	{
		this.first = value;
	}

	public final void setSecond(int value)
	{
		this.second = value;
	}

	public final void setThird(int value)
	{
		this.third = value;
	}

	/** 
	 Checks if the object is logically equivalent to the current instance.
	 
	 @param obj Another object.
	 @return True if the supplied object is logically equivalent to the current instance.
	*/
	protected final boolean matches(Triplet obj)
	{
		return this.first == obj.first && this.second == obj.second && this.third == obj.third;
	}

	/** 
	 Indicates whether this instance and a specified object are equal.
	 
	 @param obj Another object to compare to.
	 @return true if obj and this instance are the same type and represent the same value; otherwise, false.
	*/
	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.refEquals(null, obj))
		{
			return false;
		}

		if (TypeHelper.refEquals(this, obj))
		{
			return true;
		}

		// The runtime type must match exactly, so a subclass instance never equals a plain
		// Triplet.
		if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
		{
			return false;
		}

		return matches((Triplet) obj);
	}

	/// <summary>
	/// Serves as a hash function for a particular type. <see cref="M:System.Object.GetHashCode"/> is suitable for use in hashing algorithms and data structures like a hash table.
	/// </summary>
	/// <returns>
	/// A hash code for the current <see cref="T:System.Object"/>.
	/// </returns>
	@Override
	public int hashCode()
	{
		// Fields are folded in declaration order, so swapping two values changes the hash.
		int result = this.first;
		result = (result * 397) ^ this.second;
		result = (result * 397) ^ this.third;
		return result;
	}

	/// <summary>
  /// Returns size of current record.
  /// </summary>
	@Override
	public int getSize()
	{
		// Three 4-byte ints.
		return (3 * 4);
	}
}
