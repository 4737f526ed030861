/*
 * Record of type 16405 that names a pen by id and has a fixed four-byte payload. The kind is
 * written into the low flag byte but read back through getTypeByte. Equality and hashing depend
 * only on penId.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

public class PenIdData extends SizedRecordBase
{
	public PenIdData()
	{
		setType((short)16405);
	}

	@Override
	public int computeSize()
	{
		return 4;
	}

	public final void setKind(byte value)
	{
		setFlagsLowByte(value);
	}

	public PenIdData(EmfPlusRecordHeader header)
	{
		super(header);
	}

	private long penId;

	public final void setPenId(long value)
	{
		// Masking to the low 32 bits makes the check see the value as unsigned 32-bit. Anything
		// above 63 is rejected, so 64 throws while 63 is stored; the unmasked value is what gets
		// kept.
		if ((value & 0xFFFFFFFFL) > 63)
		{
			throw new ArgumentOutOfRangeException("value");
		}

		penId = value;
	}

	protected final boolean matchesPenId(PenIdData other)
	{
		return penId == other.penId;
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

		return matchesPenId((PenIdData)((obj instanceof PenIdData) ? obj : null));
	}

	public final byte getKind()
	{
		return getTypeByte();
	}

	@Override
	public int hashCode()
	{
		// The id is cast to int for the hash; accepted ids are at most 63 in their low 32 bits, so
		// they keep their value.
		return (int)penId;
	}

	public final long getPenId()
	{
		return penId;
	}

	@Override
	public String toString()
	{
		return StringExtensions.format("{0}, PenId: {1}", super.toString(), penId);
	}
}
