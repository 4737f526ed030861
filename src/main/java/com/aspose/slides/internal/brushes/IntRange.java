package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.drawing.Point2I;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Record holding a start value and a count, stored as two 32-bit ints.
 */
public class IntRange extends MetafileRecord
{
	private int first;
	private int length;

	/// <summary>
	/// Gets the first position.
	/// </summary>
	/// <value>
	/// The first positions.
	/// </value>
	public final int getFirst()
	{
		return this.first;
	}

	/// <summary>
	/// Gets the positions count.
	/// </summary>
	/// <value>
	/// The positions count.
	/// </value>
	public final int getLength()
	{
		return this.length;
	}

	/// <summary>
	/// Sets the first position.
	/// </summary>
	/// <param name="value">value</param>
	public final void setFirst(int value)
	{
		this.first = value;
	}

	/// <summary>
	/// Sets the positions count.
	/// </summary>
	/// <param name="value">value</param>
	public final void setLength(int value)
	{
		this.length = value;
	}

	/// <summary>
	/// Checks if the object is logically equivalent to the current instance.
	/// </summary>
	/// <param name="obj">Another object.</param>
	/// <returns>
	/// True if the supplied object is logically equivalent to the current instance.
	/// </returns>
	protected final boolean matches(IntRange obj)
	{
		return this.first == obj.first && this.length == obj.length;
	}

	/// <summary>
	/// Indicates whether this instance and a specified object are equal.
	/// </summary>
	/// <param name="obj">Another object to compare to.</param>
	/// <returns>
	/// true if <paramref name="obj"/> and this instance are the same type and represent the same value; otherwise, false.
	/// </returns>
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

		// Runtime types must be identical, so an IntRange never equals an instance of a subclass,
		// nor the reverse.
		if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
		{
			return false;
		}

		return matches((IntRange) obj);
	}

	public final Point2I toIntRange()
	{
		// The start goes into X and the count into Y of the returned point.
		return new Point2I(getFirst(), getLength());
	}

	/// <summary>
	/// Serves as a hash function for a particular type.
	/// <see cref="M:System.Object.GetHashCode"/>
	/// is suitable for use in hashing algorithms and data structures like a hash table.
	/// </summary>
	/// <returns>
	/// A hash code for the current <see cref="T:System.Object"/>.
	/// </returns>
	@Override
	public int hashCode()
	{
		// For first 2 and length 5 the hash is 794 ^ 5 = 799.
		return (this.first * 397) ^ this.length;
	}

	/// <summary>
	/// Returns a <see cref="T:System.String"/> that represents the current <see cref="T:System.Object"/>.
	/// </summary>
	/// <returns>
	/// A <see cref="T:System.String"/> that represents the current <see cref="T:System.Object"/>.
	/// </returns>
	@Override
	public String toString()
	{
		return StringHelper.format("First: {0}, Length: {1}", this.first, this.length);
	}

	/// <summary>
  /// Returns size of current record.
  /// </summary>
	@Override
	public int getSize()
	{
		// Two 4-byte ints, so always 8 bytes.
		return (2 * 4);
	}
}
