/*
 * Abstract base that adds an int flags value to a record; equality requires the same runtime type,
 * equal base data and identical flags.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.TypeHelper;

public abstract class FlaggedRecord extends RecordInfo
{
	private int flags;

	public final void setFlags(int value)
	{
		flags = value;
	}

	protected final boolean equalsRecord(FlaggedRecord record)
	{
		return super.equalsInfo(record) && flags == record.flags;
	}

	protected FlaggedRecord(RecordInfo info)
	{
		super(info);
	}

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
		return equalsRecord((FlaggedRecord)obj);
	}

	@Override
	public int hashCode()
	{
		// Only the low 16 bits of flags reach the hash, so flags 0x10005 and 0x5 hash alike but
		// compare unequal.
		return (super.hashCode() * 397) ^ (flags & 0xffff);
	}
}
