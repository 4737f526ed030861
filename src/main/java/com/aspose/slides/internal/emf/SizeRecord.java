package com.aspose.slides.internal.emf;

import com.aspose.slides.ms.System.TypeHelper;

public class SizeRecord
	extends FontRecord
{
	private long low;
	private long high;

	public final long getLow()
	{
		return low;
	}

	public final long getHigh()
	{
		return high;
	}

	public final void setLow(long value)
	{
		low = value;
	}

	public final void setHigh(long value)
	{
		high = value;
	}

	protected final boolean equalsFields(SizeRecord other)
	{
		return this.low == other.low
			&& this.high == other.high;
	}

	@Override
	public boolean equals(Object o)
	{
		if (TypeHelper.referenceEquals(null, o))
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, o))
		{
			return true;
		}
		// Runtime types must match exactly, so subclasses never compare equal to a SizeRecord.
		if (TypeHelper.typeOf(o) != TypeHelper.typeOf(this))
		{
			return false;
		}
		return equalsFields((SizeRecord)o);
	}

	@Override
	public int hashCode()
	{
		// Each long is cut to its low 32 bits before mixing, so a low of 0x1_0000_0005L hashes
		// like 5. Records that are equal still always get the same hash.
		int num1 = (int)(this.low);
		num1 = num1 * 397 ^ (int)(this.high);
		return num1;
	}
}
